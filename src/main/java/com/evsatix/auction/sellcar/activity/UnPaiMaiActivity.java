/*
 * Shows the details and fees of an auction car that is not currently being bid on, because its
 * auction has either ended or not yet started, and moves the user to the live bidding screen when
 * needed. onCreate binds the views and sets up the image carousel. showLocalData then posts a
 * request for the car's data, and initSocket opens a WebSocket whose events arrive on the handler.
 * The Gson-parsed response in carbean is rendered by showPage_unstartAuction, which also works out
 * the commission and the total price. onDestroy closes the socket and cancels every request tagged
 * with this activity.
 */
package com.evsatix.auction.sellcar.activity;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.sellcar.adapter.SellBannerAdapter;
import com.evsatix.auction.sellcar.bean.Carbean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.photo.PhotoActivity;

import java.io.BufferedReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UnPaiMaiActivity extends AppCompatActivity implements View.OnClickListener{
    private TextView title;
    RollPagerView mRollViewPager;
    private SellBannerAdapter sellBannerAdapter;
    TextView tvBtnDetail, tvAccidentType,tvDetail2,tvMarkUp,tvStartPrice;
    private Carbean carbean;
    private List<String> photoList;
    private List<Carbean.DataBean.ImageBean> listPic;
    private Carbean.DataBean.CarInfoBean carJingBean;
    private Intent intent;
    TextView tvCurPrice;//当前价格
    TextView tvZonghefuwufei,tvHeshoujia,tvManageMoney,tvYongBi,tvYongJin;//总合附带费
    TextView tvNumber,mTvNum,action_tv; //竞拍number
    ImageView back,img;
    RelativeLayout state_rl;
    TextView stateTitle_tv;
    private Carbean.DataBean.MemberCommission memberCommission;
    private int zongHeFuWuFei;
    private float yongJinBi=10;//初始化佣金费率
    private boolean isGetServiceTime = false;
    private String bidder = "";
    private String curMemberId = "";
    private int tag = 1;
    private int jingCarNum = 0;
    private int carNum = 0;
    private boolean isClosed = false;
    private int skylight = -1;
    private WebSocketConnect wsc;

//    获取messagecode
    private int getCode(Message msg) {
        // Text messages from the socket carry a JSON "code" field. Empty messages, such as the 200
        // and 400 status signals, carry their code in msg.what instead. A text that does not parse
        // as JSON or lacks "code" yields -1.
        int code = -1;
        if (msg.obj != null) {
            try {
                JSONObject obj = new JSONObject(msg.obj.toString());
                code = obj.getInt("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            code = msg.what;
        }
        return code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unpaimai);
        // init must run before lunbo and before showLocalData, because both use views that init
        // binds.
        init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_success);
        dialog = builder.create();
       // intent is read later by showLocalData, by the request's getParams and by the handler, so
       // it must be set before showLocalData runs.
       intent = getIntent();
        stateTitle_tv=findViewById(R.id.stateTitle_tv);
        img=findViewById(R.id.img);
        // parseInt throws if the stored id is not a decimal integer, which would stop onCreate.
        MyApplication.memberid2=Integer.parseInt(SPUtils.readPreferences(this, "id"));
        curMemberId = SPUtils.readPreferences(this, "id");
        photoList = new ArrayList<>();
        lunbo();
        mRollViewPager.pause();
        mRollViewPager.resume();
        mRollViewPager.isPlaying();
        // listPic is shared with the adapter. It is later cleared and refilled in place, so the
        // adapter sees new images after notifyDataSetChanged.
        listPic = new ArrayList<>();
        sellBannerAdapter = new SellBannerAdapter(listPic, this);
        mRollViewPager.setAdapter(sellBannerAdapter);
        showLocalData();
        initSocket();

    }
    private void initSocket() {
        // The Handler field is built when the activity is constructed, on the main thread. Socket
        // events coming from the background thread are therefore handled on the main thread.
        wsc= new WebSocketConnect(handler,this);
        wsc.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(wsc!=null){
            wsc.closeConnect();
            wsc=null;
        }
        // Cancelling by this tag keeps postCar's callbacks from running after the screen is gone.
        MyApplication.gethttpqueue().cancelAll(this);
    }

    //    初始化
    private void init() {
        tvCurPrice =  findViewById(R.id.home_auction_curprice);
        tvHeshoujia =  findViewById(R.id.home_auction_totalPrice);
        tvZonghefuwufei =  findViewById(R.id.home_auction_servicePrice);
        tvManageMoney =  findViewById(R.id.home_auction_manage_money);
        tvYongBi=findViewById(R.id.home_auction_yongBi);
        tvYongJin=findViewById(R.id.home_auction_yongjin);
        tvNumber=findViewById(R.id.home_action_number);
        action_tv=findViewById(R.id.action_tv);
        action_tv.setOnClickListener(this);
        back=findViewById(R.id.carlist_back);
        back.setOnClickListener(this);
        mRollViewPager =  findViewById(R.id.home_aucion_rollPagerView);
        mTvNum =  findViewById(R.id.home_auction_no);
        tvMarkUp =  findViewById(R.id.home_auction_marckup);
        tvDetail2 =  findViewById(R.id.home_auction_detail2);
        tvAccidentType =  findViewById(R.id.home_auction_accidentType);
        tvStartPrice =  findViewById(R.id.home_auction_startprice);
        title = findViewById(R.id.home_auction_detail1);
        tvBtnDetail = findViewById(R.id.home_auction_detailBtn);
        tvBtnDetail.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showLocalData() {
        // isDeal 0 or 1 shows the "ended" image and title, and 8 shows the "not started" ones. Any
        // other value, including -1 when the extra is absent, sends no request and leaves the
        // fields empty.
        int isDeal = intent.getIntExtra("isDeal", -1);
        switch (isDeal){
            case 0:
            case 1:
                postCar("http://api.auction-host.example:8060/getCarByCarIdAndAuctionId.action");
                stateTitle_tv.setText("该车已拍卖结束");
                img.setBackground(getDrawable(R.drawable.end));
                break;
            case 8:
                postCar("http://api.auction-host.example:8060/getCarByCarIdAndAuctionId.action");
                img.setBackground(getDrawable(R.drawable.unstart));
                stateTitle_tv.setText("本车未开始拍卖");
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This reruns every time the screen becomes visible, so MyApplication.saveid always
        // reflects the stored auctionId.
        MyApplication.saveid =Integer.parseInt(SPUtils.readPreferences(this, "auctionId"));;
    }

    public void lunbo() {
        mRollViewPager.setHintView(null);
        mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The list is rebuilt on each tap so it matches the current images. Each URL is
                // ChangUtil.IMG + relative path + file name.
                photoList.clear();
                if (listPic.size() == 0) {
                    ToastUtils.showToast(UnPaiMaiActivity.this, "稍后点击");
                } else {
                    for (int i = 0; i < listPic.size(); i++) {
                        photoList.add(ChangUtil.IMG +
                                listPic.get(i).getRelativePath() + listPic.get(i).getFileName());
                    }
                    PhotoActivity.initPhotoList(photoList, position);
                    startActivity(new Intent(UnPaiMaiActivity.this, PhotoActivity.class));
                }
            }
        });
    }

    /**
     * 获取车辆详情
     */
    public void postCar(String url) {
        StringRequest sp = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                carbean = gson.fromJson(s, Carbean.class);
                // When ret is not "ok", nothing is shown. msgStatus 5 shows the server message and
                // closes the screen. Status 0 renders the page. Any other status only records the
                // count in jingCarNum.
                if (carbean.getRet().equals("ok")) {
                        if (carbean.getMsgStatus() == 5) {
                            Toast.makeText(UnPaiMaiActivity.this, carbean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            jingCarNum = carbean.getZong();
                            if (carbean.getMsgStatus() == 0) {
                                showPage(null);
                                // The "number" extra is a string, so a missing or non-numeric
                                // value makes parseInt throw.
                                carNum = Integer.parseInt(getIntent().getStringExtra("number"));
                                mTvNum.setText(carNum + "");
                            }
                        }
                    }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                System.out.println(volleyError.getMessage());
                ToastUtils.showToast(UnPaiMaiActivity.this, "网络请求失败");
            }
        }) {
            //            添加请求体
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // Missing int extras are sent as "-1".
                map.put("carId", String.valueOf(
                        intent.getIntExtra("carId", -1)));
                map.put("auctionId", String.valueOf(
                        intent.getIntExtra("auctionId",-1)));
                map.put("memberId",curMemberId);
                return map;
            }
        };
        sp.setTag(this);
        // The first attempt times out after 8 s and one retry is allowed. With a multiplier of
        // 1.0, Volley doubles the retry's timeout to 16 s.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(8000, 1, 1.0f);
        sp.setRetryPolicy(retryPolicy);
        MyApplication.gethttpqueue().add(sp);
    }

    private void showPage(String pm) {
        if (pm == null) {
            // Both branches call the same method, so the argument does not change what is shown.
            showPage_unstartAuction();

        }
        if (pm != null) {
            showPage_unstartAuction();
        }
    }

    /**
     * 显示车辆信息与费用
     */
    private void showPage_unstartAuction() {
        // Only the first car-info entry is used. An empty list makes get(0) throw.
        carJingBean = carbean.getData().get车辆信息().get(0);
        zongHeFuWuFei  = carJingBean.getComprehensivefee();
        memberCommission=carbean.getData().getMemberCommission();
        // A skylight of 0 or more is used directly as the commission amount. A negative value
        // means the commission must be computed from the percentage.
        skylight=carJingBean.getSkylight();
        listPic.clear();
        listPic.addAll(carbean.getData().getPic());
        sellBannerAdapter.notifyDataSetChanged();
        MyApplication.carid = carJingBean.getId();
        tvStartPrice.setText("¥" + carJingBean.getAuctionprice());
        title.setText(carJingBean.getBrandno());
        tvAccidentType.setText(carJingBean.getModelno());
        tvDetail2.setText("车辆停放地：" + carJingBean.getPlace() + "  车牌：" + carJingBean.getCarno());
        tvMarkUp.setText("¥" + carJingBean.getMarkup());
        tvZonghefuwufei.setText("¥" + zongHeFuWuFei);
        tvManageMoney.setText("¥"+carJingBean.getManagenmentcost());
        // The commission string is a percentage, for example "2" meaning 2%.
        yongJinBi=Float.parseFloat(memberCommission.getCommission());
        tvYongBi.setText("佣金（"+memberCommission.getCommission()+"%）:");
        float fuYongJin = 0;
        if (skylight >= 0) {
            tvYongJin.setText("¥" + skylight);
            fuYongJin= Float.parseFloat(skylight + "");
        } else {
//            当天窗没有值时，获取佣金计算
            float f=100;
            // Worked example: "2" becomes 0.02. A current price of 30000 gives 600, which is
            // raised to the 1000 minimum. A price of 80000 gives 1600.
            yongJinBi = yongJinBi / f;
            fuYongJin =carJingBean.getCurrentprice() * yongJinBi;
            if (fuYongJin<1000){
                fuYongJin=1000;
            }
            tvYongJin.setText("¥" + (int)fuYongJin);
        }
        // Total = management cost + comprehensive fee + commission + current price, truncated to
        // an int. For example, 500 + 800 + 1000 + 30000 gives 32300.
        Integer heshoujia = Float.valueOf(carJingBean.getManagenmentcost() + zongHeFuWuFei + fuYongJin + carJingBean.getCurrentprice()).intValue();
        tvHeshoujia.setText("¥" + heshoujia);
        tvCurPrice.setText("¥" + carJingBean.getCurrentprice());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bidding screen is started for result in onClick. Codes 400 and 1000 coming back from
        // it are passed up to this screen's caller, and this screen closes.
        if (resultCode == 400) {
            setResult(400);
            finish();
        }
        if (resultCode == 1000) {
            setResult(1000);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is reported with 400, the same code as the on-screen back button, so the caller
            // handles both in the same way.
            setResult(400);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private long servesTime = -1L;// 服务器当前时间
    private long startTime = -2L;
    private int daojishi;// 倒计时时间
    SoundPool sPool;// 声音
    private BufferedReader br;
    private Integer currentprice, countdown, idcar, jianmin, dangqianjiajiajieti;
    private double reserveprice;
    private float chu = 100;
    private String liupai = "";
    /**
     * Built in onCreate from the dialog_success layout.
     */
    private AlertDialog dialog;//竞价成功弹框
    private DecimalFormat decimalFormat;//整数化

    private  Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only code 7 is acted on. The open (200) and closed (400) signals from
                // WebSocketConnect fall through.
                switch (getCode(msg)) {
                    case 7: //推送的车辆编号正是本车前一辆时，跳转到竞拍页面
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(msg.obj.toString());
                            // Example: if this car's number is "12" and the pushed bianhao is
                            // "11", then 11 + 1 matches 12 and bidding opens for this car.
                            if(Integer.valueOf(intent.getStringExtra("number"))==(Integer.valueOf(obj.getString("bianhao"))+1)){
                                Intent intent2 = new Intent(UnPaiMaiActivity.this, HomeCarJiangpaiActivity.class);
                                intent2.putExtra("number", intent.getStringExtra("number"));
                                intent2.putExtra("gongsicarid", intent.getStringExtra("gongsicarid"));
                                startActivity(intent2);
                                // Finishing here means Back from the bidding screen does not
                                // return to this page.
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_tv:
                // The "not started" toast appears only when startTime is positive and the service
                // time has been fetched. Otherwise the bidding screen opens with request code 2,
                // and its result is handled in onActivityResult.
                if (startTime>0&&isGetServiceTime){
                    Toast.makeText(this, "拍卖未开始", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent2 = new Intent(this, HomeCarJiangpaiActivity.class);
                    intent2.putExtra("number", intent.getStringExtra("number"));
                    intent2.putExtra("gongsicarid", intent.getStringExtra("gongsicarid"));
                    startActivityForResult(intent2,2);
                }
                break;
            case R.id.carlist_back:
                setResult(400);
                finish();
                break;
            case R.id.home_auction_detailBtn:
                Intent intent = new Intent();
                // MyApplication.carid is set by showPage_unstartAuction and is passed as a string
                // along with jump code 6.
                intent.putExtra("idcar", "" + MyApplication.carid);
                intent.putExtra("jingJumpCode", 6);
                intent.setClass(this, NoPicCarDetailActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
