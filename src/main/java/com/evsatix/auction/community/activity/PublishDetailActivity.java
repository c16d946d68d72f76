/*
 * Shows one car listing, looked up by the id passed in the starting intent under "carid". onCreate
 * binds the views, creates the empty image-URL lists, starts an asynchronous POST for that id, and
 * hands the mid-size URL list to the carousel adapter. When a successful reply arrives, updataUI
 * fills the text views, turns integer codes into labels from string arrays, and rebuilds both URL
 * lists before refreshing the carousel. Tapping a carousel page opens PhotoActivity on the
 * large-image list, and tapping the phone number dials it. Every onPause posts a string event on
 * the default EventBus.
 */
package com.evsatix.auction.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.community.adapter.LunBoAdapter;
import com.evsatix.auction.community.bean.PublishDetailBean;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.utils.PhoneUtils;
import com.evsatix.auction.utils.TimeUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.photo.PhotoActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * View.OnClickListener is implemented so that the binder can forward clicks on the bound phone
 * view to onClick.
 */
public class PublishDetailActivity extends AppCompatActivity implements
        View.OnClickListener {

    @Bind(R.id.activity_detail_rollPagerView)
    RollPagerView rollPagerView;
    @Bind(R.id.activity_detail_car)
    TextView tvCar;
    @Bind(R.id.activity_detail_price)
    TextView tvPrice;
    @Bind(R.id.activity_detail_detail)
    TextView tvDetail;

    @Bind(R.id.activity_detail_brandNo)
    TextView tvBrandNo;
    @Bind(R.id.activity_detail_carNo)
    TextView tvCarNo;
    @Bind(R.id.activity_detail_firstTime)
    TextView tvFirstTime;
    @Bind(R.id.activity_detail_vin)
    TextView tvVin;
    @Bind(R.id.activity_detail_dismp)
    TextView tvDismp;
    @Bind(R.id.activity_detail_place)
    TextView tvPlace;
    @Bind(R.id.activity_detail_isDismount)
    TextView tvIsDismount;
    @Bind(R.id.activity_detail_isRoot)
    TextView tvIsRoot;
    @Bind(R.id.activity_detail_procedures)
    TextView tvProcedures;
    @Bind(R.id.activity_detail_carLoan)
    TextView tvCarLoan;
    @Bind(R.id.activity_detail_peccancy)
    TextView tvPeccancy;
    @Bind(R.id.activity_detail_gears)
    TextView tvGears;
    @Bind(R.id.activity_detail_secondAccident)
    TextView tvSecondAcccident;
    @Bind(R.id.activity_detail_natureCar)
    TextView tvNatureCar;

    @Bind(R.id.activity_detail_cName)
    TextView tvCName;
    @Bind(R.id.activity_detail_tele)
    TextView tvTele;
    @Bind(R.id.activity_detail_modleno)
    TextView tvModleNo;
    @Bind(R.id.activity_detail_keyCount)
    TextView tvKetCount;

    @Bind(R.id.activity_detail_remark)
    TextView tvRemark;
    @Bind(R.id.activity_detail_carNianKuan)
    TextView tvCarNianKuan;
    @Bind(R.id.activity_detail_carPaiPlace)
    TextView tvCarPaiPlace;
    @Bind(R.id.activity_detail_carLeiXing)
    TextView tvCarLeiXing;
    @Bind(R.id.activity_detail_carPeiZhi)
    TextView tvCarPeiZhi;

    private Intent intent;
    private String carId;
    private PublishDetailBean detailBean;
    private PublishDetailBean.DataBean.DetailBean detail;
    /**
     * picBeen holds the picture records of the last reply. picBigList and picMiddleList hold URLs
     * built from those records in the same order, so one carousel position indexes both lists.
     */
    private List<PublishDetailBean.DataBean.PicBean> picBeen;
    private List<String> picBigList;
    private List<String> picMiddleList;
    //轮播图适配器
    private LunBoAdapter lunBoAdapter;

    /**
     * These fields hold the raw integer codes from the last reply. updataUI range-checks each code
     * before using it as a string-array index.
     */
    private int keycount;
    private int carloan;
    private int isroot;
    private int isdismount;
    private int procedures;
    private int peccancy;
    private int secondaccident;
    private int naturecar;
    private int gears;
    private String firstTime;
    private CharSequence gearsStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_detail);
        // Binding has to come first, because initLunBo and setListener dereference rollPagerView
        // right away.
        ButterKnife.bind(this);
        // initData must run before initLunBo, otherwise picMiddleList would still be null when the
        // adapter is built.
        initData();
        initLunBo();
        setListener();
    }

    private void setListener() {
        //轮播图监听
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The list is still empty before a reply arrives, or when the listing has no
                // pictures. A toast is shown in that case, so PhotoActivity is never opened with
                // nothing to show.
                if(picBigList.size() ==0){
                    ToastUtils.showToast(PublishDetailActivity.this,"稍后点击");
                    return;
                }
                // The list and start position are passed through a static method before the
                // activity starts, not through intent extras.
                PhotoActivity.initPhotoList(picBigList, pos);
                startActivity(new Intent(PublishDetailActivity.this, PhotoActivity.class));
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initLunBo() {
        lunBoAdapter = new LunBoAdapter(picMiddleList,PublishDetailActivity.this);
        rollPagerView.setAdapter(lunBoAdapter);
        //指示器样式
        rollPagerView.setHintView(null);
    }

    private void initData() {
        picBigList = new ArrayList<>();
        picMiddleList = new ArrayList<>();

        intent = getIntent();
        // Without an intent no request is sent, and the screen keeps its layout defaults.
        if (intent != null) {
            carId = intent.getStringExtra("carid");
            post();
        }
    }

    public void post() {
        OkHttpUtils.post()
                .url("http://api.carsales.example:8060/phone/erqicardetails.action")
                .addParams("carid", carId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors are only logged, and the screen stays unfilled.
                        KLog.v(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Malformed JSON is logged and the reply is dropped.
                            detailBean = new Gson().fromJson(response, PublishDetailBean.class);
                        } catch (JsonParseException e) {
                            KLog.v(e.getMessage());
                            return;
                        }
                        // A null body or a reply without msg is ignored without any message to the
                        // user.
                        if (detailBean == null || detailBean.getMsg() == null) {
                            return;
                        }
                        // Success is detected by a substring inside msg. Any other msg text is
                        // shown to the user as a toast.
                        if (detailBean.getMsg().contains("查询成功")) {
                            updataUI(detailBean);
                        } else {
                            ToastUtils.showToast(PublishDetailActivity.this, detailBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 刷新UI
     */
    private void updataUI(PublishDetailBean detailBean) {
        // Views are unbound in onDestroy, so a reply arriving later is ignored.
        if (tvCar == null) {
            return;
        }
        // getData and getDetail are used without null checks, so a successful reply must carry
        // both.
        detail = detailBean.getData().getDetail();
        firstTime = TimeUtils.getDateToString(detail.getFirsttime().getTime(), "yyyy-MM-dd");
        gears = detail.getGears();
        // Gears codes are 1-based, so gears=2 maps to index 1 of car_gears. Codes outside 1 to 2
        // give the fallback label.
        gearsStr = (gears<1||gears>2)?"未知":getResources().getTextArray(R.array.car_gears)[gears-1];

        tvCar.setText(detail.getCarName());
        tvDetail.setText(firstTime + "/" + detail.getPlace());
        tvPrice.setText("¥ " + detail.getSaleprice());

        tvBrandNo.setText(detail.getBrandno());

        carloan = detail.getCarloan();
        // Codes are used directly as 0-based indexes: carloan=1 picks the second car_fouShi entry,
        // and anything outside 0 to 1 gives the fallback label.
        tvCarLoan.setText((carloan<0||carloan>1)?"未知":getResources().getTextArray(R.array.car_fouShi)[carloan]);
        tvCarNo.setText(detail.getCarnum());
        tvFirstTime.setText(firstTime);
        tvDismp.setText(detail.getDismp());
        tvGears.setText(detail.getGearsStr());
        isdismount = detail.getIsdismount();
        tvIsDismount.setText((isdismount<0||isdismount>1)?"未知":getResources().getTextArray(R.array.car_shiFou)[isdismount]);
        isroot = detail.getIsroot();
        tvIsRoot.setText((isroot<0||isroot>1)?"未知":getResources().getTextArray(R.array.car_isRoot)[isroot]);
        naturecar = detail.getNaturecar();
        // The accepted range is 0 to 5, so car_natureCar must have at least six entries.
        tvNatureCar.setText((naturecar<0||naturecar>5)?"未知":getResources().getTextArray(R.array.car_natureCar)[naturecar]);
        peccancy = detail.getPeccancy();
        // Peccancy is 1-based like gears: peccancy=3 maps to index 2.
        tvPeccancy.setText((peccancy<1||peccancy>3)?"未知":getResources().getTextArray(R.array.car_isPeccancy)[peccancy-1]);
        tvPlace.setText(detail.getPlace());
        procedures = detail.getProcedures();
        tvProcedures.setText((procedures<0||procedures>3)?"未知":getResources().getTextArray(R.array.car_isProcedures)[procedures]);
        secondaccident = detail.getSecondaccident();
        tvSecondAcccident.setText((secondaccident<0||secondaccident>1)?"未知":getResources().getTextArray(R.array.car_secondAccident)[secondaccident]);
        tvVin.setText(detail.getVin());
        tvModleNo.setText(detail.getModelno());
        keycount = detail.getKeycount();
        // The accepted range is 0 to 2, so keycount=2 reads the third car_keyCount entry.
        tvKetCount.setText((keycount<0||keycount>2)? "未知":getResources().getTextArray(R.array.car_keyCount)[keycount]);
        tvRemark.setText(detail.getRemark());
        tvCName.setText("发布者:"+detail.getCname());
        tvTele.setText(detail.getTele());

        tvCarLeiXing.setText(detail.getCarType());
        tvCarPaiPlace.setText(detail.getCarPlace());
        tvCarPeiZhi.setText(detail.getConfiguration());
        tvCarNianKuan.setText(detail.getYear());
        picBeen = detailBean.getData().getPic();
        // If the reply has no pictures, the earlier lists are kept and the adapter is not
        // notified.
        if (picBeen.size() > 0) {
            //防止数据重复添加,先清空数据
            if (picBigList.size() > 0) {
                picBigList.clear();
            }
            if (picMiddleList.size() > 0) {
                picMiddleList.clear();
            }

            //将大图和中图放在集合中
            for (int i = 0; i < picBeen.size(); i++) {
                String path = picBeen.get(i).getPath();
                String filename = picBeen.get(i).getFilename();
                // The full URL is the ChangUtil.IMG prefix, then the record's path, then its file
                // name.
                picBigList.add(ChangUtil.IMG + path + filename);

                // The name is split at its last dot; a name with no dot keeps everything in
                // substring1 and leaves the suffix empty.
                int pot = filename.lastIndexOf(".");
                if (pot < 0) {
                    pot = filename.length();
                }
                String substring1 = filename.substring(0, pot);
                String substring2 = filename.substring(pot);
                // Joining the two parts gives back the original name: "a.jpg" becomes "a" +
                // ".jpg", so each mid-size URL equals its large URL.
                String middleName = substring1 + substring2;
                picMiddleList.add(ChangUtil.IMG + path + middleName);
            }
            // The adapter was built over picMiddleList in initLunBo, so it is told to redraw after
            // the list is refilled.
            lunBoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, which the tvCar check in updataUI relies on.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The event is posted on every pause, including when PhotoActivity or the dialer opens on
        // top of this screen.
        EventBus.getDefault().post("Community_Updata");
    }

    /**
     * Clicks reach this method through the binder's debounced listener. The id check keeps other
     * views from dialing, and trim removes spaces around the displayed number.
     */
    @OnClick(R.id.activity_detail_tele)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_detail_tele) {
            PhoneUtils.makeCall(PublishDetailActivity.this,tvTele.getText().toString().trim());
        }
    }
}
