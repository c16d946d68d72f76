/*
 * Shows one car's details and its photo carousel. initData reads an integer jump code from the
 * launching intent to choose which parceled car type to read, and flattens that object into a
 * CarDetailBean. setData1 then turns the bean's numeric codes into labels on the bound text views;
 * for jump code 7 the car is fetched by id over Volley and the views are filled in the response
 * callback. post loads the car's pictures into listPic and the banner, and the click listener set
 * in lunbo opens them full screen. Both requests are tagged with the activity so onDestroy can
 * cancel them.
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
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.bean.other.CarDetailBean;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.login.bean.CarjingpaiBean;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.sellcar.adapter.SellBannerAdapter;
import com.evsatix.auction.sellcar.bean.Carbean;
import com.evsatix.auction.sellcar.bean.GongShi;
import com.evsatix.auction.sellcar.bean.JingjiaCar;
import com.evsatix.auction.sellcar.bean.PaimaihuiHome;
import com.evsatix.auction.sellcar.bean.PictureLunBo;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.photo.PhotoActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarDetailActivity extends AppCompatActivity {

    /**
     * These fields are assigned by CarDetailActivity$$ViewBinder, so they are package-visible and
     * stay null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.rollPagerView_xiangqing)
    RollPagerView rollPagerViewXiangqing;
    @Bind(R.id.details_suozaidi)
    TextView detailsSuozaidi;
    /**
     * Despite its name this is an ImageView, the back control; taps on it reach onViewClicked.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id bound below or bind throws. initData runs after bind
        // because it touches the carousel and, through setData1, the text views. lunbo runs last
        // and only attaches the carousel's click behaviour.
        setContentView(R.layout.activity_mysuccess);
        ButterKnife.bind(this);
        initData();
        lunbo();
    }

    //轮播图
    private List<PictureLunBo.DataBean.PicBean> pic = new ArrayList<>();
    /**
     * Shared between post, which refills it from the picture response, and the carousel click
     * listener, which reads it. It stays empty until that response arrives.
     */
    List<Carbean.DataBean.ImageBean> listPic = new ArrayList<>();
    private PictureLunBo pictureLunBo;
    private CarDetailBean carDetailBean;
    /**
     * Read from the "idcar" extra and sent as the id parameter of the picture request; it is null
     * if the extra is absent.
     */
    private String carId;


    /**
     * Each of these holds the parceled car for one jump code; on a given launch only the field
     * matching the code read in initData is set.
     */
    private CarjingpaiBean.DataBean carData;
    private PaimaihuiHome.DataBean.CarInfoBean carHui;
    private JingjiaCar.DataBean.JingjiacarBean jingJiaCarInfo;//竞价车
    //公示车
    private JingjiaCar.DataBean.GongshicarBean gongShiCar;
    private GongShi.DataBean.PublicitycarBean moreGongshi;
    private Carbean.DataBean.CarInfoBean carJingBean;
    private Carloss.DataBean carloss;
    private PaimaihuiHome.DataBean.CarInfoBean bean;

    /**
     * Builds carDetailBean from the intent, shows it, then starts the picture request. All
     * branches read the same "jingJiaCarInfo" extra, but each jump code expects a different
     * parcelable type under it.
     */
    private void initData() {
        carDetailBean = new CarDetailBean();
        // Pausing then resuming restarts the carousel's auto-play before any pages exist.
        rollPagerViewXiangqing.pause();//暂停
        rollPagerViewXiangqing.resume(); //重新开始
        rollPagerViewXiangqing.isPlaying();//判断是否在播放
        Intent intent = getIntent();
        if (intent != null) {
            int jingJumpCode = intent.getIntExtra("jingJumpCode", 0);
            carId = intent.getStringExtra("idcar");
            // When an intent is present, the empty bean made at the top of the method is dropped.
            // A jump code matching no branch, including the default 0, therefore leaves the bean
            // null and nothing is filled in.
            if (carDetailBean!=null){
                carDetailBean = null;
            }
            // Every branch maps its source into the same 25-argument constructor.
            // getFirsttime().getTime() gives epoch milliseconds, later formatted as the
            // registration date. Codes 1, 3, 5 and 4 pass "" as the last argument, while 6, 2 and
            // 8 pass the source's wxsx value.
            if (jingJumpCode == 1) {//竞价车
                jingJiaCarInfo = getIntent().getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(jingJiaCarInfo.getGears(),jingJiaCarInfo.getBrandno(),Double.valueOf(jingJiaCarInfo.getDismp())
                ,jingJiaCarInfo.getModelno(),jingJiaCarInfo.getPlace(),jingJiaCarInfo.getCarno(),jingJiaCarInfo.getMarkup(),jingJiaCarInfo.getAuctionprice(),
                        jingJiaCarInfo.getSecondaccident(),jingJiaCarInfo.getNaturecar(),jingJiaCarInfo.getProcedure(),jingJiaCarInfo.getFirsttime().getTime(),
                        jingJiaCarInfo.getCarloan(),jingJiaCarInfo.getIsdismount(),jingJiaCarInfo.getTransfername(),jingJiaCarInfo.getEngineno(),
                        jingJiaCarInfo.getPeccancy(),jingJiaCarInfo.getRemark(),jingJiaCarInfo.getEngine(),jingJiaCarInfo.getCarsteel(),jingJiaCarInfo.getGearbox()
                                ,jingJiaCarInfo.getVin(),jingJiaCarInfo.getJqDate(),jingJiaCarInfo.getNjDate(),"");
            } else if (jingJumpCode == 3) {//竞拍车
                carData = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(carData.getGears(),carData.getBrandno(),Double.valueOf(carData.getDismp())
                        ,carData.getModelno(),carData.getPlace(),carData.getCarno(),carData.getMarkup(),carData.getAuctionprice(),
                        carData.getSecondaccident(),carData.getNaturecar(),carData.getProcedure(),carData.getFirsttime().getTime(),
                        carData.getCarloan(),carData.getIsdismount(),carData.getTransfername(),carData.getEngineno(),
                        carData.getPeccancy(),carData.getRemark(),carData.getEngine(),carData.getCarsteel(),carData.getGearbox()
                        ,carData.getVin(),carData.getJqDate(),carData.getNjDate(),"");
            }else if (jingJumpCode ==5){//公示
                gongShiCar = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(gongShiCar.getGears(),gongShiCar.getBrandno(),Double.valueOf(gongShiCar.getDismp())
                        ,gongShiCar.getModelno(),gongShiCar.getPlace(),gongShiCar.getCarno(),gongShiCar.getMarkup(),gongShiCar.getAuctionprice()
                        ,gongShiCar.getSecondaccident(),gongShiCar.getNaturecar(),gongShiCar.getProcedure(),gongShiCar.getFirsttime().getTime()
                        ,gongShiCar.getCarloan(),gongShiCar.getIsdismount(),gongShiCar.getTransfername(),gongShiCar.getEngineno()
                        ,gongShiCar.getPeccancy(),gongShiCar.getRemark(),gongShiCar.getEngine(),gongShiCar.getCarsteel(),gongShiCar.getGearbox()
                        ,gongShiCar.getVin(),gongShiCar.getJqDate(),gongShiCar.getNjDate(),"");
            } else if (jingJumpCode == 6) {//在线竞价或看车详情
                carJingBean = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(carJingBean.getGears(),carJingBean.getBrandno(),Double.valueOf(carJingBean.getDismp())
                ,carJingBean.getModelno(),carJingBean.getPlace(),carJingBean.getCarno(),carJingBean.getMarkup(),carJingBean.getAuctionprice(),
                        carJingBean.getSecondaccident(),carJingBean.getNaturecar(),carJingBean.getProcedure(),carJingBean.getFirsttime().getTime(),
                        carJingBean.getCarloan(),carJingBean.getIsdismount(),carJingBean.getTransfername(),carJingBean.getEngineno(),
                        carJingBean.getPeccancy(),carJingBean.getRemark(),carJingBean.getEngine(),carJingBean.getCarsteel(),carJingBean.getGearbox()
                        ,carJingBean.getVin(),carJingBean.getJqDate(),carJingBean.getNjDate(),carJingBean.getWxsx());
            } else if (jingJumpCode == 2) {//拍卖会详情
                carHui = intent.getParcelableExtra("jingJiaCarInfo");
                        carDetailBean = new CarDetailBean(carHui.getGears(),carHui.getBrandno(),Double.valueOf(carHui.getDismp())
                        ,carHui.getModelno(),carHui.getPlace(),carHui.getCarno(),carHui.getMarkup(),carHui.getAuctionprice(),
                                carHui.getSecondaccident(),carHui.getNaturecar(),carHui.getProcedure(),carHui.getFirsttime().getTime(),
                                carHui.getCarloan(),carHui.getIsdismount(),carHui.getTransfername(),carHui.getEngineno(),
                                carHui.getPeccancy(),carHui.getRemark(),carHui.getEngine(),carHui.getCarsteel(),carHui.getGearbox()
                                ,carHui.getVin(),carHui.getJqDate(),carHui.getNjDate(),carHui.getWxsx());

            }else if (jingJumpCode == 4){//可购车详情
                moreGongshi = intent.getParcelableExtra("jingJiaCarInfo");
                carDetailBean = new CarDetailBean(moreGongshi.getGears(),moreGongshi.getBrandno(),Double.valueOf(moreGongshi.getDismp())
                        ,moreGongshi.getModelno(),moreGongshi.getPlace(),moreGongshi.getCarno(),moreGongshi.getMarkup(),moreGongshi.getAuctionprice(),
                        moreGongshi.getSecondaccident(),moreGongshi.getNaturecar(),moreGongshi.getProcedure(),moreGongshi.getFirsttime().getTime(),
                        moreGongshi.getCarloan(),moreGongshi.getIsdismount(),moreGongshi.getTransfername(),moreGongshi.getEngineno(),
                        moreGongshi.getPeccancy(),moreGongshi.getRemark(),moreGongshi.getEngine(),moreGongshi.getCarsteel(),moreGongshi.getGearbox()
                        ,moreGongshi.getVin(),moreGongshi.getJqDate(),moreGongshi.getNjDate(),"");
            }else if (jingJumpCode == 7){//车辆信息页面进入此处
                // Code 7 gets no parceled car; the details are fetched by id and filled in
                // asynchronously in getInfo's callback.
                getInfo("http://appport.evsatix.com:8060/getCarDetailsByCarId.action");
            } else if (jingJumpCode == 8){//意向车进入

                PaimaihuiHome.DataBean.CarInfoBean carInfo = intent.getParcelableExtra("jingJiaCarInfo");
                // Appending "" turns the dismp value into text before parsing, so this form works
                // whatever type the getter returns.
                carDetailBean = new CarDetailBean(carInfo.getGears(),carInfo.getBrandno(),Double.parseDouble(carInfo.getDismp()+"")
                        ,carInfo.getModelno(),carInfo.getPlace(),carInfo.getCarno(),carInfo.getMarkup(),carInfo.getAuctionprice(),
                        carInfo.getSecondaccident(),carInfo.getNaturecar(),carInfo.getProcedure(),carInfo.getFirsttime().getTime(),
                        carInfo.getCarloan(),carInfo.getIsdismount(),carInfo.getTransfername(),carInfo.getEngineno(),
                        carInfo.getPeccancy(),carInfo.getRemark(),carInfo.getEngine(),carInfo.getCarsteel(),carInfo.getGearbox()
                        ,carInfo.getVin(),carInfo.getJqDate(),carInfo.getNjDate(),carInfo.getWxsx());
            }

            // Runs for every jump code. For code 7 or an unmatched code the bean is still null
            // here, so setData1 returns at once and leaves the layout's default text.
            setData1();//填入车辆信息
        }
        //根据拍卖车id车辆轮播图
        post("http://appport.evsatix.com:8060/carxiangqing.action");
    }


    /**
     * Posts the "idcar" extra as the id form parameter. On a JSON body whose code is 1, Gson reads
     * the data object into carJingBean, builds the bean the same way as jump code 6 and fills the
     * views. Any other code, a null body or a network error leaves the screen unchanged.
     */
    public void getInfo(String path) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, path, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        //把数据转换为json
                        JSONObject jsonObject = new JSONObject(response);
                        // getInt throws if "code" is missing or not numeric; that JSONException is
                        // caught below and only printed.
                        int code = jsonObject.getInt("code");
                        if (code == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            Gson gson = new Gson();
                             // Reuses the carJingBean field that jump code 6 fills from the
                             // intent, so both paths feed the bean from the same type.
                             carJingBean = gson.fromJson(data.toString(), Carbean.DataBean.CarInfoBean.class);
                            carDetailBean = new CarDetailBean(carJingBean.getGears(),carJingBean.getBrandno(),Double.valueOf(carJingBean.getDismp())
                                    ,carJingBean.getModelno(),carJingBean.getPlace(),carJingBean.getCarno(),carJingBean.getMarkup(),carJingBean.getAuctionprice(),
                                    carJingBean.getSecondaccident(),carJingBean.getNaturecar(),carJingBean.getProcedure(),carJingBean.getFirsttime().getTime(),
                                    carJingBean.getCarloan(),carJingBean.getIsdismount(),carJingBean.getTransfername(),carJingBean.getEngineno(),
                                    carJingBean.getPeccancy(),carJingBean.getRemark(),carJingBean.getEngine(),carJingBean.getCarsteel(),carJingBean.getGearbox()
                                    ,carJingBean.getVin(),carJingBean.getJqDate(),carJingBean.getNjDate(),carJingBean.getWxsx());
                            setData1();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //联网失败时回调
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                // Appending "" sends the text "null" rather than a null value when the extra is
                // missing.
                map.put("id", getIntent().getStringExtra("idcar")+"");
                return map;
            }
        };
        // 设置Tag标签
        stringRequest.setTag(this);
        // The tag lets onDestroy cancel this request by activity. The default policy applies
        // Volley's standard timeout and retry count.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        // 将请求添加到队列中
        MyApplication.gethttpqueue().add(stringRequest);
    }

    /**
     * Copies carDetailBean onto the text views, turning each integer code into a fixed label.
     * Switches without a default, and the secondaccident chain, leave a view's current text
     * unchanged for a code they do not list.
     */
    private void setData1() {
        if (carDetailBean == null) return;
        detailNianJian.setText(carDetailBean.getNjDate());
        detailJiaoQiang.setText(carDetailBean.getJqDate());
        int gears = carDetailBean.getGears();
        // Gear codes 1 and 2 each have a label; any other value, including 0, gets the fallback
        // label that peccancy also uses.
        switch (gears) {
            case 1:
                detailsGears.setText("\u81ea\u52a8");
                break;
            case 2:
                detailsGears.setText("\u624b\u52a8");
                break;
            default:
                detailsGears.setText("\u672a\u77e5");
                break;
        }
        detailWxsx.setText(carDetailBean.getWxsx());

        // The remark is rendered as HTML, so markup in it is interpreted rather than shown
        // literally.
        detailMark.setText(Html.fromHtml(carDetailBean.getRemark()));
        detailsSuozaidi.setText(carDetailBean.getPlace());
        detailsCarno.setText(carDetailBean.getCarno());
        int secondaccident = carDetailBean.getSecondaccident();
        // Codes 0, 1 and 2 are recognised. Codes 0 and 1 use the same two labels that carloan
        // uses, but in the opposite order: carloan 0 shows the label that secondaccident 1 shows
        // here.
        if (secondaccident == 0) {
            detailIfSecond.setText("\u662f");
        } else if (secondaccident == 1) {
            detailIfSecond.setText("\u5426");
        } else if (secondaccident == 2) {
            detailIfSecond.setText("\u4e0d\u8be6\uff0c\u4ee5\u770b\u8f66\u4e3a\u51c6");
        }

        // Vehicle nature codes 0 to 5 each have a label; any other value keeps the previous text.
        switch (carDetailBean.getNaturecar()) {
            case 0:
                detailCarxingzhi.setText("\u672a\u786e\u5b9a");
                break;
            case 1:
                detailCarxingzhi.setText("\u79c1\u5bb6\u8f66");
                break;
            case 2:
                detailCarxingzhi.setText("\u516c\u53f8\u6237");
                break;
            case 3:
                detailCarxingzhi.setText("\u8425\u8fd0\u8f66");
                break;
            case 4:
                detailCarxingzhi.setText("\u51fa\u79df\u8f66\u8f86");
                break;
            case 5:
                detailCarxingzhi.setText("\u56fd\u6709\u8d44\u4ea7");
                break;
        }

        // Procedure codes 0 to 3 are mapped; other values keep the previous text.
        switch (carDetailBean.getProcedure()) {
            case 0:
                detailShouxu.setText("\u672a\u786e\u5b9a");
                break;
            case 1:
                detailShouxu.setText("\u9f50\u5168");
                break;
            case 2:
                detailShouxu.setText("\u672a\u9f50\u5168");
                break;
            case 3:
                detailShouxu.setText("\u6709\u62b5\u62bc");
                break;
        }

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(carDetailBean.getTime()));
        // The stored milliseconds are formatted in the device's default time zone. For example, a
        // value of 0 shows 1970-01-01 in a UTC zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        detailsShangpaishijian.setText(sdf.format(new Date(carDetailBean.getTime())));
        // Only 0 gets the first label; any nonzero value, including negatives, gets the second.
        if (carDetailBean.getCarloan() == 0) {
            detailsGuohuriqijiezhi.setText("\u5426");
        } else {
            detailsGuohuriqijiezhi.setText("\u662f");
        }


        // The double is shown through string concatenation, so 1.6 shows "1.6" and a whole 2 shows
        // "2.0".
        detailsDismp.setText(carDetailBean.getDismp() + "");

        // Here 0 maps to the label that carloan gives a nonzero value, the reverse of the carloan
        // and transfername checks.
        if (carDetailBean.getIsdismount() == 0) {
            detailsTeardown.setText("\u662f");
        } else {
            detailsTeardown.setText("\u5426");
        }


        if (carDetailBean.getTransfername() == 0) {
            detailsShifouguohu.setText("\u5426");
        } else {
            detailsShifouguohu.setText("\u662f");
        }

        detailFadongjixinghao.setText(carDetailBean.getEngineno() + "");
        String vin = carDetailBean.getVin();
        // String concatenation turns a null VIN into the text "null".
        detailChejiahao.setText(vin + "");
        int peccancy = carDetailBean.getPeccancy();
        // Codes 1 to 3 have their own labels; everything else shows the same fallback label as an
        // unknown gear code.
        if (1 == peccancy) {
            detailShifouweizhang.setText("\u5f85\u67e5\u5982\u6709\u8fdd\u7ae0\u7531\u8f66\u4e3b\u627f\u62c5");
        } else if (2 == peccancy) {
            detailShifouweizhang.setText("\u5f85\u67e5\u5982\u6709\u8fdd\u7ae0\u7531\u4e70\u65b9\u627f\u62c5");
        } else if (3 == peccancy) {
            detailShifouweizhang.setText("\u65e0\u8fdd\u7ae0");
        } else {
            detailShifouweizhang.setText("\u672a\u77e5");
        }
        // carsteel1 is reused for three codes in turn: engine, carsteel and gearbox. Engine and
        // gearbox share the same six labels for 0 to 5, and code 5 shows the same label as
        // secondaccident 2.
        int carsteel1 = carDetailBean.getEngine();
        switch (carsteel1) {
            case 0:
                detailEngine.setText("\u5b8c\u597d");
                break;
            case 1:
                detailEngine.setText("\u53ef\u4fee\u590d");
                break;
            case 2:
                detailEngine.setText("\u4e0d\u53ef\u4fee\u590d");
                break;
            case 3:
                detailEngine.setText("\u5b8c\u597d\u62c6\u89e3");
                break;
            case 4:
                detailEngine.setText("\u7834\u574f\u62c6\u89e3");
                break;
            case 5:
                detailEngine.setText("\u4e0d\u8be6\uff0c\u4ee5\u770b\u8f66\u4e3a\u51c6");
                break;
        }
        carsteel1 = carDetailBean.getCarsteel();
        // These three labels match those of secondaccident codes 0, 1 and 2.
        switch (carsteel1) {
            case 0:
                detailCarSteel.setText("\u662f");
                break;
            case 1:
                detailCarSteel.setText("\u5426");
                break;
            case 2:
                detailCarSteel.setText("\u4e0d\u8be6\uff0c\u4ee5\u770b\u8f66\u4e3a\u51c6");
                break;
        }
        carsteel1 = carDetailBean.getGearbox();
        switch (carsteel1) {
            case 0:
                detailBianshuxiang.setText("\u5b8c\u597d");
                break;
            case 1:
                detailBianshuxiang.setText("\u53ef\u4fee\u590d");
                break;
            case 2:
                detailBianshuxiang.setText("\u4e0d\u53ef\u4fee\u590d");
                break;
            case 3:
                detailBianshuxiang.setText("\u5b8c\u597d\u62c6\u89e3");
                break;
            case 4:
                detailBianshuxiang.setText("\u7834\u574f\u62c6\u89e3");
                break;
            case 5:
                detailBianshuxiang.setText("\u4e0d\u8be6\uff0c\u4ee5\u770b\u8f66\u4e3a\u51c6");
                break;
        }
    }

    /**
     * Rebuilt from listPic on every carousel tap and handed to PhotoActivity.
     */
    private List<String> photoList;

    /**
     * Passing null to setHintView clears the page hint. The click listener works from whatever
     * listPic holds at tap time, so taps before the picture response arrives, or after an empty
     * one, only show a toast.
     */
    public void lunbo() {
        photoList = new ArrayList<>();
        rollPagerViewXiangqing.setHintView(null);
        rollPagerViewXiangqing.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                photoList.clear();
                if (listPic.size() == 0) {
                    ToastUtils.showToast(CarDetailActivity.this, "\u7a0d\u540e\u70b9\u51fb");
                } else {
                    // Each full URL is ChangUtil.IMG + relativePath + fileName. With five images
                    // and a tap on position 2, photoList holds five URLs and PhotoActivity opens
                    // on the third.
                    for (int i = 0; i < listPic.size(); i++) {
                        photoList.add(ChangUtil.IMG + listPic.get(i).getRelativePath() + listPic.get(i).getFileName());
                    }
                    //放大图片的view传递列表集合 和 当前图片id（position）
                    PhotoActivity.initPhotoList(photoList, position);
                    // initPhotoList must run first, because the list and position reach
                    // PhotoActivity through that static call and not through the Intent.
                    startActivity(new Intent(CarDetailActivity.this, PhotoActivity.class));
                }
            }
        });
    }


    /**
     * Posts the member id and carId. The response is parsed with Gson, and success is detected
     * only by comparing msg with one fixed string. On success the returned pictures replace
     * listPic and a new banner adapter is set; otherwise msg is shown as a toast. Network errors
     * are ignored.
     */
    public void post(String path) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, path, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                pictureLunBo = gson.fromJson(response, PictureLunBo.class);
                if (pictureLunBo.getMsg().equals("\u67e5\u8be2\u6210\u529f")) {
                    pic.clear();
                    listPic.clear();
                    // pic now refers to the list from the response, replacing the field's earlier
                    // list after that list has been cleared.
                    pic = pictureLunBo.getData().getPic();
                    if (pic.size() > 0) {
                        for (int i = 0; i < pic.size(); i++) {
                            // Each picture is copied into an ImageBean in the order fileName,
                            // path, relativePath, so the click handler and the adapter read one
                            // shape.
                            listPic.add(new Carbean.DataBean.ImageBean(pic.get(i).getFileName(),
                                    pic.get(i).getPath(), pic.get(i).getRelativePath()));
                        }
                    }
                    // The adapter is set even when no pictures came back, which leaves an empty
                    // carousel, and taps then only show the toast.
                    rollPagerViewXiangqing.setAdapter(new SellBannerAdapter(listPic, CarDetailActivity.this));

                } else {
                    ToastUtils.showToast(CarDetailActivity.this, pictureLunBo.getMsg());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                // The member id comes from stored preferences under "id" and is forced to text by
                // appending "".
                map.put("memberid", SPUtils.readPreferences(CarDetailActivity.this, "id") + "");
                map.put("id", carId);
                return map;
            }
        };
        // 设置Tag标签
        stringRequest.setTag(this);
        // Same tag as getInfo, so one cancelAll in onDestroy stops both requests.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        // 将请求添加到队列中
        MyApplication.gethttpqueue().add(stringRequest);
    }

    @OnClick(R.id.carlist_back)
    public void onViewClicked() {
        // Called from the debounced listener attached in the view binder; closing the activity
        // leads to onDestroy, which cancels its pending requests.
        finish();

    }

    @Override
    protected void onDestroy() {
        // Cancelling everything tagged with this activity stops Volley from delivering responses
        // that would otherwise write to views after the activity is destroyed.
        MyApplication.gethttpqueue().cancelAll(this);
        super.onDestroy();
    }
}
