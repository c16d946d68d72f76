/*
 * Shows one car's auction details as plain text without pictures. onCreate binds the layout's
 * views and then calls initData. initData reads a jump code from the launching intent and builds a
 * CarDetailBean either from a parcelable car object in the intent or, for code 6, from a server
 * response that getInfo fetches. setData1 turns the bean's numeric codes and strings into view
 * text, and it does nothing until a bean exists. carDetailBean is the state these steps share; the
 * back view finishes the screen, and onDestroy cancels pending requests tagged with the activity.
 */
package com.evsatix.auction.sellcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.bean.other.CarDetailBean;
import com.evsatix.auction.login.bean.CarjingpaiBean;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.sellcar.bean.Carbean;
import com.evsatix.auction.sellcar.bean.GongShi;
import com.evsatix.auction.sellcar.bean.JingjiaCar;
import com.evsatix.auction.sellcar.bean.PaimaihuiHome;
import com.evsatix.auction.sellcar.bean.PictureLunBo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NoPicCarDetailActivity extends AppCompatActivity {


    /**
     * These fields are filled by the ButterKnife binder, which writes them directly, so they must
     * not be private.
     */
    @Bind(R.id.details_suozaidi)
    TextView detailsSuozaidi;
    @Bind(R.id.carlist_back)
    ImageView textView21;
    @Bind(R.id.textView22)
    TextView textView22;
    @Bind(R.id.detail_second)
    TextView detailIfSecond;
    @Bind(R.id.details_carno)
    TextView detailsCarno;
    @Bind(R.id.details_gears)
    TextView detailsGears;
    @Bind(R.id.details_shangpaishijian)
    TextView detailsShangpaishijian;
    @Bind(R.id.details_guohuriqijiezhi)
    TextView detailsGuohuriqijiezhi;
    @Bind(R.id.details_dismp)
    TextView detailsDismp;
    @Bind(R.id.details_teardown)
    TextView detailsTeardown;
    @Bind(R.id.details_shifouguohu)
    TextView detailsShifouguohu;
    @Bind(R.id.detail_fadongjixinghao)
    TextView detailFadongjixinghao;
    @Bind(R.id.detail_chejiahao)
    TextView detailChejiahao;
    @Bind(R.id.detail_shifouweizhang)
    TextView detailShifouweizhang;
    @Bind(R.id.detail_bianshuxiang)
    TextView detailBianshuxiang;
    @Bind(R.id.detail_shouxu)
    TextView detailShouxu;
    @Bind(R.id.detail_carxingzhi)
    TextView detailCarxingzhi;
    @Bind(R.id.detail_remark)
    TextView detailMark;
    /**
     * carData, jingJiaCarInfo, gongShiCar, moreGongshi, carHui and carloss hold the object read
     * from the "jingJiaCarInfo" extra for jump codes 3, 1, 5, 4, 2 and 7 respectively.
     */
    private CarjingpaiBean.DataBean carData;
    private JingjiaCar.DataBean.JingjiacarBean jingJiaCarInfo;
    private List<PictureLunBo.DataBean.PicBean> pic = new ArrayList<>();
    private PictureLunBo pictureLunBo;
    private List<String> photoList;
    private Carloss.DataBean carloss;
    Carbean carbean;
    List<Carbean.DataBean.ImageBean> listPic = new ArrayList<>();
    @Bind(R.id.detail_engine)
    TextView detailEngine;
    @Bind(R.id.detail_carSteel)
    TextView detailCarSteel;
    @Bind(R.id.detail_jqDate)
    TextView detailJiaoQiang;
    @Bind(R.id.detail_njDate)
    TextView detailNianJian;
    @Bind(R.id.detail_wxsx)
    TextView detailWxsx;
    private String carId;
    private CarDetailBean carDetailBean;
    private JingjiaCar.DataBean.GongshicarBean gongShiCar;
    private GongShi.DataBean.PublicitycarBean moreGongshi;
    private PaimaihuiHome.DataBean.CarInfoBean carHui;
    private PaimaihuiHome.DataBean.CarInfoBean bean;
    /**
     * Holds the car parsed from the server response for jump code 6.
     */
    private Carbean.DataBean.CarInfoBean carJingBean;
    /**
     * Endpoint that getInfo posts the car id to.
     */
    private static final String url = "http://appport.auction.example:8060/getCarDetailsByCarId.action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        // This must come after setContentView so the views exist to be found. It must come before
        // initData because setData1 writes to these fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        carDetailBean = new CarDetailBean();
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent this defaults to 0, which matches no branch, so the screen
            // keeps its layout text.
            int jumpCode = intent.getIntExtra("jingJumpCode", 0);
            carId = intent.getStringExtra("idcar");
            // The bean created above is always dropped here, so carDetailBean stays null unless a
            // branch assigns it. setData1 uses that null to skip unknown codes and code 6, whose
            // bean arrives later.
            if (carDetailBean != null) {
                carDetailBean = null;
            }
            if (jumpCode == 1) {
                // Every parcelable branch reads the same "jingJiaCarInfo" key but expects a
                // different class. The caller's jump code must therefore match the type it stored,
                // or the assignment fails with a ClassCastException.
                jingJiaCarInfo = getIntent().getParcelableExtra("jingJiaCarInfo");

                // Keep the argument order the same as in every other branch, because many
                // arguments are ints or strings and a swap would still compile. dismp goes through
                // Double.valueOf, and firsttime becomes epoch millis via getTime. This source
                // passes an empty string as the final wxsx argument.
                carDetailBean = new CarDetailBean(jingJiaCarInfo.getGears(), jingJiaCarInfo.getBrandno(), Double.valueOf(jingJiaCarInfo.getDismp()), jingJiaCarInfo.getModelno(), jingJiaCarInfo.getPlace(),
                        jingJiaCarInfo.getCarno(), jingJiaCarInfo.getMarkup(), jingJiaCarInfo.getAuctionprice(), jingJiaCarInfo.getSecondaccident(), jingJiaCarInfo.getNaturecar(),
                        jingJiaCarInfo.getProcedure(), jingJiaCarInfo.getFirsttime().getTime(), jingJiaCarInfo.getCarloan(), jingJiaCarInfo.getIsdismount(), jingJiaCarInfo.getTransfername(), jingJiaCarInfo.getEngineno(),
                        jingJiaCarInfo.getPeccancy(), jingJiaCarInfo.getRemark(), jingJiaCarInfo.getEngine(), jingJiaCarInfo.getCarsteel(), jingJiaCarInfo.getGearbox(), jingJiaCarInfo.getVin(), jingJiaCarInfo.getJqDate(),
                        jingJiaCarInfo.getNjDate(), "");


            } else if (jumpCode == 3) {
                // Code 3 uses the same conversion, applied to a CarjingpaiBean.DataBean.
                carData = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(carData.getGears(), carData.getBrandno(), Double.valueOf(carData.getDismp()), carData.getModelno(), carData.getPlace(),
                        carData.getCarno(), carData.getMarkup(), carData.getAuctionprice(), carData.getSecondaccident(), carData.getNaturecar(),
                        carData.getProcedure(), carData.getFirsttime().getTime(), carData.getCarloan(), carData.getIsdismount(), carData.getTransfername(), carData.getEngineno(),
                        carData.getPeccancy(), carData.getRemark(), carData.getEngine(), carData.getCarsteel(), carData.getGearbox(), carData.getVin(), carData.getJqDate(),
                        carData.getNjDate(), "");

            } else if (jumpCode == 5) {
                gongShiCar = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(gongShiCar.getGears(), gongShiCar.getBrandno(), Double.valueOf(gongShiCar.getDismp()), gongShiCar.getModelno(), gongShiCar.getPlace(),
                        gongShiCar.getCarno(), gongShiCar.getMarkup(), gongShiCar.getAuctionprice(), gongShiCar.getSecondaccident(), gongShiCar.getNaturecar(),
                        gongShiCar.getProcedure(), gongShiCar.getFirsttime().getTime(), gongShiCar.getCarloan(), gongShiCar.getIsdismount(), gongShiCar.getTransfername(), gongShiCar.getEngineno(),
                        gongShiCar.getPeccancy(), gongShiCar.getRemark(), gongShiCar.getEngine(), gongShiCar.getCarsteel(), gongShiCar.getGearbox(), gongShiCar.getVin(), gongShiCar.getJqDate(),
                        gongShiCar.getNjDate(), "");
            } else if (jumpCode == 6) {
                // details are loaded from the server by car id
                getInfo(url);
            } else if (jumpCode == 2) {
                // Codes 2, 7 and 8 and the server result pass their own wxsx value. Codes 1, 3, 4
                // and 5 pass an empty string, so the wxsx view is blank for them.
                carHui = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(carHui.getGears(), carHui.getBrandno(), Double.valueOf(carHui.getDismp()), carHui.getModelno(), carHui.getPlace(),
                        carHui.getCarno(), carHui.getMarkup(), carHui.getAuctionprice(), carHui.getSecondaccident(), carHui.getNaturecar(),
                        carHui.getProcedure(), carHui.getFirsttime().getTime(), carHui.getCarloan(), carHui.getIsdismount(), carHui.getTransfername(), carHui.getEngineno(),
                        carHui.getPeccancy(), carHui.getRemark(), carHui.getEngine(), carHui.getCarsteel(), carHui.getGearbox(), carHui.getVin(), carHui.getJqDate(),
                        carHui.getNjDate(), carHui.getWxsx());


            } else if (jumpCode == 4) {
                moreGongshi = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(moreGongshi.getGears(), moreGongshi.getBrandno(), Double.valueOf(moreGongshi.getDismp()), moreGongshi.getModelno(), moreGongshi.getPlace(),
                        moreGongshi.getCarno(), moreGongshi.getMarkup(), moreGongshi.getAuctionprice(), moreGongshi.getSecondaccident(), moreGongshi.getNaturecar(),
                        moreGongshi.getProcedure(), moreGongshi.getFirsttime().getTime(), moreGongshi.getCarloan(), moreGongshi.getIsdismount(), moreGongshi.getTransfername(), moreGongshi.getEngineno(),
                        moreGongshi.getPeccancy(), moreGongshi.getRemark(), moreGongshi.getEngine(), moreGongshi.getCarsteel(), moreGongshi.getGearbox(), moreGongshi.getVin(), moreGongshi.getJqDate(),
                        moreGongshi.getNjDate(), "");

            } else if (jumpCode == 7) {
                carloss = intent.getParcelableExtra("jingJiaCarInfo");
                // Code 7 takes the first time from a separate string extra instead of the parcel
                // and parses it as epoch millis. For example, "1500000000000" becomes
                // 1500000000000L, while a missing or non-numeric value throws
                // NumberFormatException.
                final String loss_firsttime = intent.getStringExtra("loss_firsttime");
                // Prefixing with an empty string turns dismp into text before parsing, so 1.6
                // becomes "1.6" and then 1.6.
                carDetailBean = new CarDetailBean(carloss.getGears(), carloss.getBrandno(), Double.parseDouble("" + carloss.getDismp()), carloss.getModelno(), carloss.getPlace(),
                        carloss.getCarno(), carloss.getMarkup(), carloss.getAuctionprice(), carloss.getSecondaccident(), carloss.getNaturecar(),
                        carloss.getProcedure(), Long.parseLong(loss_firsttime), carloss.getCarloan(), carloss.getIsdismount(), carloss.getTransfername(), carloss.getEngineno(),
                        carloss.getPeccancy(), carloss.getRemark(), carloss.getEngine(), carloss.getCarsteel(), carloss.getGearbox(), carloss.getVin(), carloss.getJqDate(),
                        carloss.getNjDate(), carloss.getWxsx());

            } else if (jumpCode == 8) {
                // This local variable shadows the field bean, which this branch leaves unchanged.
                // It has the same class as code 2's carHui.
                PaimaihuiHome.DataBean.CarInfoBean bean = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(bean.getGears(), bean.getBrandno(), Double.parseDouble("" + bean.getDismp()), bean.getModelno(), bean.getPlace(),
                        bean.getCarno(), bean.getMarkup(), bean.getAuctionprice(), bean.getSecondaccident(), bean.getNaturecar(),
                        bean.getProcedure(), bean.getFirsttime().getTime(), bean.getCarloan(), bean.getIsdismount(), bean.getTransfername(), bean.getEngineno(),
                        bean.getPeccancy(), bean.getRemark(), bean.getEngine(), bean.getCarsteel(), bean.getGearbox(), bean.getVin(), bean.getJqDate(),
                        bean.getNjDate(), bean.getWxsx());

            }

            // Called for every branch; it returns at once while carDetailBean is null, as with
            // code 6 until its response arrives.
            setData1();
        }
    }

    /**
     * Sends a POST with the car id and, on success, builds carDetailBean and fills the views.
     * Nothing is shown for a failed request or a response whose code is not 1.
     */
    public void getInfo(String url) {
        StringRequest stringPost1 = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONObject jsonobject = new JSONObject(response);
                                // Only code 1 is handled. A missing "code" or "data" key throws
                                // JSONException, which is caught below, so the views keep their
                                // layout text.
                                int code = jsonobject.getInt("code");
                                if (code == 1) {
                                    JSONObject dataObject = jsonobject.getJSONObject("data");
                                    // Gson maps the data object's keys onto the bean's fields, so
                                    // server key names must match that class.
                                    carJingBean = new Gson().fromJson(dataObject.toString(), Carbean.DataBean.CarInfoBean.class);
                                    carDetailBean = new CarDetailBean(carJingBean.getGears(), carJingBean.getBrandno(), Double.valueOf(carJingBean.getDismp()), carJingBean.getModelno(), carJingBean.getPlace(),
                                            carJingBean.getCarno(), carJingBean.getMarkup(), carJingBean.getAuctionprice(), carJingBean.getSecondaccident(), carJingBean.getNaturecar(),
                                            carJingBean.getProcedure(), carJingBean.getFirsttime().getTime(), carJingBean.getCarloan(), carJingBean.getIsdismount(), carJingBean.getTransfername(), carJingBean.getEngineno(),
                                            carJingBean.getPeccancy(), carJingBean.getRemark(), carJingBean.getEngine(), carJingBean.getCarsteel(), carJingBean.getGearbox(), carJingBean.getVin(), carJingBean.getJqDate(),
                                            carJingBean.getNjDate(), carJingBean.getWxsx());
                                    // Volley delivers this listener on the main thread, so the
                                    // views can be updated here.
                                    setData1();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            // Network and server errors are ignored, and the screen keeps its layout text.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as the form body of the POST. The id is read again from
                // the "idcar" extra, the same source as carId.
                Map<String, String> params = new HashMap<>();
                params.put("id", "" + getIntent().getStringExtra("idcar"));
                return params;
            }
        };

        // Tagged with this screen, so onDestroy cancels it.
        stringPost1.setTag(this);
        // Uses Volley's default timeout and retry count.
        stringPost1.setRetryPolicy(new DefaultRetryPolicy());
        // The application-wide queue runs the request off the main thread.
        MyApplication.gethttpqueue().add(stringPost1);
    }

    /**
     * Maps each numeric code in carDetailBean to a fixed label and copies string fields as given.
     * A switch with no matching case, such as nature 6, leaves that view's existing text.
     */
    private void setData1() {
        if (carDetailBean == null) {
            return;
        }
        detailNianJian.setText(carDetailBean.getNjDate());
        detailJiaoQiang.setText(carDetailBean.getJqDate());
        int gears = carDetailBean.getGears();
        // gears 1 shows the automatic label and 2 the manual label; any other value, including 0,
        // shows the unknown label.
        if (gears == 1) {
            detailsGears.setText("自动");
        } else if (gears == 2) {
            detailsGears.setText("手动");
        } else {
            detailsGears.setText("未知");
        }
        detailWxsx.setText(carDetailBean.getWxsx());
        // The remark is treated as HTML, so a remark such as "<b>x</b>" is shown in bold instead
        // of with literal tags.
        detailMark.setText(Html.fromHtml(carDetailBean.getRemark()));
        detailsSuozaidi.setText(carDetailBean.getPlace());
        detailsCarno.setText(carDetailBean.getCarno());
        int secondaccident = carDetailBean.getSecondaccident();
        // 0 shows yes, 1 shows no, and 2 shows "unknown, check the car"; any other value leaves
        // the text unchanged.
        if (secondaccident == 0) {
            detailIfSecond.setText("是");
        } else if (secondaccident == 1) {
            detailIfSecond.setText("否");
        } else if (secondaccident == 2) {
            detailIfSecond.setText("不详，以看车为准");
        }
        switch (carDetailBean.getNaturecar()) {
            case 0:
                detailCarxingzhi.setText("未确定");
                break;
            case 1:
                detailCarxingzhi.setText("私家车");
                break;
            case 2:
                detailCarxingzhi.setText("公司户");
                break;
            case 3:
                detailCarxingzhi.setText("营运车");
                break;
            case 4:
                detailCarxingzhi.setText("出租车辆");
                break;
            case 5:
                detailCarxingzhi.setText("国有资产");
                break;
        }


        switch (carDetailBean.getProcedure()) {
            case 0:
                detailShouxu.setText("未确定");
                break;
            case 1:
                detailShouxu.setText("齐全");
                break;
            case 2:
                detailShouxu.setText("未齐全");
                break;
            case 3:
                detailShouxu.setText("有抵押");
                break;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(carDetailBean.getTime()));
        // Formats the first time, given as epoch millis, as yyyy-MM-dd in the device's default
        // time zone. For example, 0 shows 1970-01-01 under UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        detailsShangpaishijian.setText(dateFormat.format(new Date(carDetailBean.getTime())));
        // Only 0 shows no; any nonzero carloan shows yes.
        if (carDetailBean.getCarloan() == 0) {
            detailsGuohuriqijiezhi.setText("否");
        } else {
            detailsGuohuriqijiezhi.setText("是");
        }
        // Concatenating with an empty string turns the value into text, which keeps setText from
        // choosing its resource-id overload.
        detailsDismp.setText("" + carDetailBean.getDismp());
        // The mapping is the reverse of the neighbouring fields: isdismount 0 shows yes and
        // anything else shows no.
        if (carDetailBean.getIsdismount() == 0) {
            detailsTeardown.setText("是");
        } else {
            detailsTeardown.setText("否");
        }
        if (carDetailBean.getTransfername() == 0) {
            detailsShifouguohu.setText("否");
        } else {
            detailsShifouguohu.setText("是");
        }
        detailFadongjixinghao.setText("" + carDetailBean.getEngineno());
        String vin = carDetailBean.getVin();
        // Because of the string concatenation, a null VIN appears as the text "null".
        detailChejiahao.setText("" + vin);
        int peccancy = carDetailBean.getPeccancy();
        // 1 and 2 show which party bears any violations, 3 shows none, and every other value shows
        // unknown.
        if (1 == peccancy) {
            detailShifouweizhang.setText("待查如有违章由车主承担");
        } else if (2 == peccancy) {
            detailShifouweizhang.setText("待查如有违章由买方承担");
        } else if (3 == peccancy) {
            detailShifouweizhang.setText("无违章");
        } else {
            detailShifouweizhang.setText("未知");
        }
        // Engine uses a six-value scale from 0 to 5, and gearbox below uses the same labels for
        // the same codes.
        switch (carDetailBean.getEngine()) {
            case 0:
                detailEngine.setText("完好");
                break;
            case 1:
                detailEngine.setText("可修复");
                break;
            case 2:
                detailEngine.setText("不可修复");
                break;
            case 3:
                detailEngine.setText("完好拆解");
                break;
            case 4:
                detailEngine.setText("破坏拆解");
                break;
            case 5:
                detailEngine.setText("不详，以看车为准");
                break;
        }
        // carsteel 0 shows yes, 1 no, and 2 unknown.
        switch (carDetailBean.getCarsteel()) {
            case 0:
                detailCarSteel.setText("是");
                break;
            case 1:
                detailCarSteel.setText("否");
                break;
            case 2:
                detailCarSteel.setText("不详，以看车为准");
                break;
        }
        switch (carDetailBean.getGearbox()) {
            case 0:
                detailBianshuxiang.setText("完好");
                break;
            case 1:
                detailBianshuxiang.setText("可修复");
                break;
            case 2:
                detailBianshuxiang.setText("不可修复");
                break;
            case 3:
                detailBianshuxiang.setText("完好拆解");
                break;
            case 4:
                detailBianshuxiang.setText("破坏拆解");
                break;
            case 5:
                detailBianshuxiang.setText("不详，以看车为准");
                break;
        }
    }

    @OnClick(R.id.carlist_back)
    public void onViewClicked() {
        finish();

    }

    @Override
    protected void onDestroy() {
        // Cancelling the requests tagged in getInfo before the activity goes away stops a late
        // response from writing to views of a destroyed screen.
        MyApplication.gethttpqueue().cancelAll(this);
        super.onDestroy();
    }
}
