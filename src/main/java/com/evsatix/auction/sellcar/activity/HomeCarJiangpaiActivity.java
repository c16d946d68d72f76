/*
 * Runs the live bidding screen for one car of an auction session at a time. postCar loads the car
 * and session state over HTTP. A WebSocket connection and a one-second countdown timer both
 * deliver their updates through handler on the main thread. servesTime is set by a code 5 message
 * and then advanced by its own timer. Every end time is converted to seconds against it, so it
 * must be set before any conversion. A bid goes out through postprice, and an accepted bid is
 * relayed on the socket in the shape handler_1 reads. Near the end of each car's countdown, check,
 * flash and postCar fetch the price check, the result and the next car; onDestroy stops the
 * timers, socket, requests and sounds.
 */
package com.evsatix.auction.sellcar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.sellcar.adapter.SellBannerAdapter;
import com.evsatix.auction.sellcar.bean.Carbean;
import com.evsatix.auction.sellcar.bean.Chujia;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.photo.PhotoActivity;
import com.evsatix.auction.views.wiget.CountDownTimer;

import java.io.BufferedReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeCarJiangpaiActivity extends AppCompatActivity {

    TextView tvAttention;
    TextView tvStartPrice;
    TextView tvAccidentType;
    TextView tvCurPrice;
    TextView textView23;
    TextView maxprice;
    TextView tvNumber;
    private TextView countdown1;
    private TextView countdown2;
    private TextView countdown3;
    private TextView tvChuprice;
    TextView tvMarkUp;
    TextView tvManageMoney;
    TextView tvYongJin;
    TextView tvHeshoujia;
    TextView tvZonghefuwufei;
    ImageView tvAdd;
    ImageView tvSub;
    TextView tvBtnDetail;
    TextView tvDetail1;
    TextView tvDetail2;
    TextView tvYongBi;
    TextView mTvNum;
    TextView mTvJingPaiStop;
    RollPagerView mRollViewPager;
    TextView tvChengjiao;
    CountDownTimer downTimer;
    LinearLayout mLlJingPaiOpen;
    private LinearLayout countDown_ll;
    private AlertDialog dialog;
    private BufferedReader br;
    private OutputStream os;
    private Integer countdown;
    private List<Carbean.DataBean.ImageBean> listPic;
    private boolean isFirstPostCar = false;
    private String liupai = "";
    private boolean isCurrentSuccess = false;//判断是否出价成功
    /**
     * Set from the server's data millis in handler_5 and raised by 1000 each second by timer.
     * Until then it is -1, so every end-time conversion depends on a code 5 message having arrived
     * first.
     */
    private long servesTime = -1;//服务器毫秒值
    /**
     * After each postCar load this holds the raw percentage. In the branch without a skylight it
     * is then divided by chu into a fraction, so 2 becomes 0.02, and handler_1 multiplies prices
     * by that fraction.
     */
    private float yongJinBi = 10;//佣金百分比
    private float chu = 100;//百分比除数
    private Carbean carbean;
    private Chujia chujia;
    private Integer idcar;
    private int daojishi;
    private double reserveprice;

    private String bidder = "";  //当前最高价的用户名(MemberId)
    private String curMemberId = "";
    private Integer currentprice;
    private Integer jianmin;
    /**
     * Seconds left plus a 5-second offset. handler_1, flash and postCar write it on the main
     * thread, and the countdown TimerTask decrements it on its own thread, so every write and the
     * tick's read are made under the activity's lock.
     */
    private int paimaiEndTime = 0;
    private int tag = 1;
    private long postEndTime = -1;
    /**
     * jingCarNum comes from getZong in postCar and carNum is the current car's number. The 700
     * case compares them: when they differ it loads another car at arg1 0, and when they are equal
     * it closes the screen.
     */
    private int jingCarNum = 0;
    private int carNum = 0;
    /**
     * Counts initSocket calls; once it reaches 40, further calls open no connection.
     */
    private int connectTime = 0;
    /**
     * Reset to 0 on every postCar response and set to 1 by a code 6 message. It is sent with each
     * relayed bid, and flash shows the success dialog only when it is 1.
     */
    private int isentrust = 0;
    /**
     * The proposed bid shown in textView23 and sent by postprice. It starts at current price plus
     * markup and moves by one markup per tv_add or tv_sub tap.
     */
    private Integer dangqianjiajiajieti; //当前价格加加阶梯价

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Carbean.DataBean.CarInfoBean carJingBean;

    private Timer timer;
    private int markUp;//加价幅度
    private Timer paimaihuiTimer;
    private SellBannerAdapter sellBannerAdapter;
    private List<String> photoList;
    private Carbean.DataBean.MemberCommission memberCommission;
    private int zongHeFuWuFei;
    private boolean isDestory = false;
    private int socketConnectTime = 5;
    private boolean isClosed = false;
    /**
     * A value of 0 or more replaces the percentage commission with that flat amount; -1 means the
     * percentage is used.
     */
    private int skylight = -1; //天窗价
    private int carSuccess;  //成功车的mp3
    private int carFail; //失败车
    private SoundPool sPool;
    private int priceFail; //出价失败的提示音
    private int priceSuccess; //成为最高价的提示音
    private int ownerFail; //车被他人拍得的提示音
    private WebSocketConnect wsc;
    /**
     * Receives the WebSocketConnect messages (see initSocket) and the countdown TimerTask's what
     * 700 ticks, and runs them on the main thread, where the views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (getCode(msg)){
                // The local clock is synced before postCar, so the car end time loaded next is
                // measured against the fresh server time.
                case 5:
                    handler_5(msg.obj.toString());
                    postCar("http://api.example:8060/openbat.action");
                    break;
                case 0:
                    handler_0();
                    break;
                case 1:
                    // Bid updates read carbean for the markup, so they are dropped until postCar
                    // has stored a car.
                    if (carbean != null) {
                        handler_1(msg.obj.toString());
                    }
                    break;
                case 400:
                    initSocket();
                    break;
                // arg1 is paimaiEndTime, which already includes the 5-second offset. An arg1 of 15
                // shows 10 seconds. The ticks after shownSeconds reaches 0 (arg1 4 down to 0) are a
                // short grace period with bidding disabled.
                case 700:
                    int countDownTime = msg.arg1;
                    int shownSeconds = countDownTime - 5;

                    // At arg1 5 bidding is closed; the digit update below writes 0 as well.
                    if (0 == shownSeconds) {
                        countdown1.setText("0");
                        tvChuprice.setEnabled(false);
                        tvChuprice.setBackgroundResource(R.mipmap.chujia_press);
                    }
                    // arg1 0 is the last tick posted for this end time. Unless this is the last
                    // car, postCar loads the next one, and its status 0 or 1 branch writes a new
                    // paimaiEndTime, which restarts the ticks.
                    if (countDownTime == 0) {
                        if (jingCarNum != carNum) {
                            postCar("http://api.example:8060/openbat.action");//当为0时,去刷新车辆列表
                        }
                    }

                    // shownSeconds -2 is arg1 3. flash asks for this car's outcome three ticks
                    // after bidding closed and plays the matching sound.
                    if (shownSeconds == -2) {
                        flash("http://api.example:8060/openbat.action");
                    }
                    if (shownSeconds >= 0) {
                        switch (shownSeconds) {
                            // When ten seconds are shown, check posts the current price; a code 0
                            // reply reloads the car.
                            case 10: {
                                check("http://api.example:8060/phone/getAuctionCarPrice.action");
                            }
                        }

                        // Fills three digit boxes from the right and pads with 0: 7 shows 0 0 7,
                        // 42 shows 0 4 2 and 125 shows 1 2 5. Four or more digits leave the boxes
                        // unchanged.
                        char[] s = String.valueOf(shownSeconds).toCharArray();
                        switch (s.length) {
                            case 1:
                                countdown3.setText("0");
                                countdown2.setText("0");
                                countdown1.setText(String.valueOf(s[0]));
                                break;
                            case 2:
                                countdown3.setText("0");
                                countdown2.setText(String.valueOf(s[0]));
                                countdown1.setText(String.valueOf(s[1]));
                                break;
                            case 3:
                                countdown3.setText(String.valueOf(s[0]));
                                countdown2.setText(String.valueOf(s[1]));
                                countdown1.setText(String.valueOf(s[2]));
                                break;
                        }
                    }
                    // On the last car, every tick from shownSeconds = -2 onward queues a close of the
                    // screen 3 seconds later.
                    if (jingCarNum == carNum && shownSeconds <= -2) {
                        Message obtain = Message.obtain();
                        obtain.what = 1000;
                        handler.sendMessageDelayed(obtain, 3000);
                    }
                    break;
                // Can arrive several times, once for each queued tick. It stops the countdown
                // timer, closes the success dialog and returns result 1000 to the caller, the same
                // result that postCar's status 5 gives.
                case 1000:
                    if (paimaihuiTimer != null) {
                        paimaihuiTimer.cancel();
                        paimaihuiTimer.purge();
                        paimaihuiTimer = null;
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showToast(HomeCarJiangpaiActivity.this,"今日拍卖已结束,谢谢您的参与!!!");
                    setResult(1000);
                    finish();
                    break;
                // Marks the current car with isentrust 1 and shows tvChengjiao; the next postCar
                // response resets isentrust to 0.
                case 6:
                    tvChengjiao.setVisibility(View.VISIBLE);
                    isentrust = 1;
                    break;
                // Only logs the gap between the local servesTime and the server's mst value; a
                // parse failure is printed and ignored.
                case 9:
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(msg.obj.toString());
                        System.out.println("localTime: " + servesTime + "serverTime" + obj.getString("mst") + "#######: " + (servesTime - Long.valueOf(obj.getString("mst"))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    long socketStart = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction);
        // init must run first. It finds the views, reads the member id and prepares the banner,
        // dialog and sounds that the handler and the bound clicks use.
        init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   //屏幕常亮
        ButterKnife.bind(this);
        // The socket opens last, so any message it delivers finds the views and sound pool ready.
        initSocket();
    }

    private void init() {
        textView23 = (TextView) findViewById(R.id.textView23);
        tvAttention = (TextView) findViewById(R.id.home_auction_attention);
        tvStartPrice = (TextView) findViewById(R.id.home_auction_startprice);
        tvChengjiao = (TextView) findViewById(R.id.home_auction_chengjiao);
        tvYongJin = (TextView) findViewById(R.id.home_auction_yongjin);
        tvYongBi = (TextView) findViewById(R.id.home_auction_yongBi);
        tvHeshoujia = (TextView) findViewById(R.id.home_auction_totalPrice);
        tvZonghefuwufei = (TextView) findViewById(R.id.home_auction_servicePrice);
        tvBtnDetail = (TextView) findViewById(R.id.home_auction_detailBtn);
        tvAdd = (ImageView) findViewById(R.id.tv_add);
        tvSub = (ImageView) findViewById(R.id.tv_sub);
        tvMarkUp = (TextView) findViewById(R.id.home_auction_marckup);
        tvManageMoney = (TextView) findViewById(R.id.home_auction_manage_money);
        tvAccidentType = (TextView) findViewById(R.id.home_auction_accidentType);
        tvCurPrice = (TextView) findViewById(R.id.home_auction_curprice);
        maxprice = (TextView) findViewById(R.id.home_auction_maxprice);
        tvNumber = (TextView) findViewById(R.id.home_action_number);
        tvDetail2 = (TextView) findViewById(R.id.home_auction_detail2);
        tvDetail1 = (TextView) findViewById(R.id.home_auction_detail1);
        mRollViewPager = (RollPagerView) findViewById(R.id.home_aucion_rollPagerView);
        mTvJingPaiStop = (TextView) findViewById(R.id.tv_jingpai_stop);
        mTvNum = (TextView) findViewById(R.id.home_auction_no);
        mLlJingPaiOpen = (LinearLayout) findViewById(R.id.ll_jingpai_open);
        // The dialog is built once here. flash shows it on a win, and postCar and the 1000 case
        // dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
        builder.setView(R.layout.dialog_success);
        tvChuprice = (TextView) findViewById(R.id.tv_chuprice);
        dialog = builder.create();

        countdown1 = (TextView) findViewById(R.id.countDown1);
        countdown2 = (TextView) findViewById(R.id.countDown2);
        countdown3 = (TextView) findViewById(R.id.countDown3);

        // The "id" preference must be a numeric string, since parseInt throws otherwise. The same
        // value is kept as text in curMemberId for request parameters and for comparing bidders.
        MyApplication.memberid2 = Integer.parseInt(SPUtils.readPreferences(this, "id"));
        curMemberId = SPUtils.readPreferences(this, "id");
        photoList = new ArrayList<>();
        lunbo();

        mRollViewPager.pause();    //暂停播放
        mRollViewPager.resume();    //恢复播放
        mRollViewPager.isPlaying(); //判断播放状态

        listPic = new ArrayList<>();
        // The adapter holds listPic itself, so postCar refreshes the banner by refilling that list
        // and calling notifyDataSetChanged.
        sellBannerAdapter = new SellBannerAdapter(listPic, this);
        mRollViewPager.setAdapter(sellBannerAdapter);

        countDown_ll = (LinearLayout) findViewById(R.id.countdown_ll);
        initMedia();  // 初始化提示音
    }

    private void initMedia() {
        // Allows up to 10 streams on the system audio stream. Each load returns a sound id that
        // later play calls use, and loading is asynchronous, so a play issued before a load
        // finishes is silent.
        sPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        carSuccess = sPool.load(this, R.raw.success_car, 1);
        carFail = sPool.load(this, R.raw.fail_car, 1);

        priceFail = sPool.load(this, R.raw.fail_price, 1);
        priceSuccess = sPool.load(this, R.raw.success_price, 1);

        ownerFail = sPool.load(this, R.raw.fail_owner, 1);
    }

    /**
     * Dispatch key for handler. A message with obj is parsed as JSON and gives its "code" field, a
     * message without obj gives what, and unparsable JSON gives -1, which matches no case.
     */
    private int getCode(Message msg){
        int code = -1;
        if (msg.obj != null){
            try {
                JSONObject object = new JSONObject(msg.obj.toString());
                code = object.getInt("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            code = msg.what;
        }
        return code;
    }

    /**
     * Sets servesTime from the reply and starts the per-second timer only the first time. Later
     * code 5 messages just overwrite the value, and the same timer keeps advancing it.
     */
    private void handler_5(String obj){
        try {
            JSONObject jsonObject = new JSONObject(obj);
            servesTime = Long.valueOf(jsonObject.getString("data"));//服务器时间毫秒值

            if (timer == null) {
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        servesTime += 1000;
                    }
                };
                timer.schedule(task, 0, 1000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reopens the bid button and plays the price-fail sound. Apart from handler_1 and a postCar
     * status 0 load, this is the only path that re-enables bidding after a tap has disabled it.
     */
    private void handler_0(){
        tvChuprice.setEnabled(true);
        tvChuprice.setBackgroundResource(R.mipmap.chujia_default);
        sPool.play(priceFail, 1, 1, 0, 0, 1);
    }

    private void handler_1(String obj){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(obj);
            postEndTime = jsonObject.getLong("endtime");
            synchronized (this) {
                // Integer division of millis: 12,400 ms left gives (12,400 + 5,000) / 1000 = 17,
                // shown as 12. Any result of 21 or more becomes 25, so after a bid the display
                // shows at most 20 seconds.
                paimaiEndTime = new BigDecimal((postEndTime - servesTime + 5 * 1000) / 1000).intValue();

                if (paimaiEndTime >= 21) {
                    paimaiEndTime = 25;
                }
            }
            // tvNumber holds the bid count; postprice later parses it as an integer to send the
            // next count.
            tvNumber.setText(jsonObject.getString("auctioncount"));
            bidder = jsonObject.getString("memberid");

            // bidder must parse as an integer; otherwise Integer.valueOf throws
            // NumberFormatException, which is not a JSONException.
            int biddingMemberId = Integer.valueOf(bidder);
            // While the current member leads, the bid button stays disabled; when someone else
            // leads, it is enabled again.
            if (MyApplication.memberid2 != biddingMemberId) {
                maxprice.setText("您不是最高价");
                maxprice.setTextColor(Color.parseColor("#333333"));
                maxprice.setBackgroundColor(Color.parseColor("#dedfe0"));
                tvChuprice.setEnabled(true);
                tvChuprice.setBackgroundResource(R.mipmap.chujia_default);
            } else {
                sPool.play(priceSuccess, 1, 1, 0, 0, 1);
                String tele = SPUtils.readPreferences(this, "tele");
                maxprice.setText("您(" + tele + ")当前是最高价");
                maxprice.setTextColor(Color.parseColor("#ffffff"));
                maxprice.setBackgroundColor(Color.parseColor("#008F00"));
                tvChuprice.setEnabled(false);
                tvChuprice.setBackgroundResource(R.mipmap.chujia_press);
            }
            int curPrice = jsonObject.getInt("currentprice");
            tvCurPrice.setText("¥" + curPrice);  //当前价格
            currentprice = curPrice;
            // Resets the proposed bid to one markup above the new price and drops any earlier
            // tv_add steps: 50,000 + 500 = 50,500.
            dangqianjiajiajieti = currentprice + carbean.getData().get车辆信息().get(0).getMarkup();  // 当前价+加加阶梯价
            textView23.setText("" + dangqianjiajiajieti);  // 出价一口价格
            Float commission = 0f;
            // A skylight of 0 or more is a flat commission. Otherwise the price is multiplied by
            // the fraction postCar left in yongJinBi, with a floor of 1000: at 0.02, 80,000 gives
            // 1,600, and 30,000 gives 600, which is raised to 1000.
            if (skylight >= 0) {
                tvYongJin.setText("¥" + skylight);
                commission = Float.parseFloat("" + skylight);
            }else{
                commission = currentprice * yongJinBi;  //佣金共享
                if (commission < 1000) commission = 1000f;
                tvYongJin.setText("¥" + commission.intValue()); //佣金
            }
            // Total = management cost + comprehensive fee + commission + price, truncated to int:
            // 2,000 + 1,500 + 1,600 + 80,000 = 85,100.
            Float hejia = carbean.getData().get车辆信息().get(0).getManagenmentcost() + zongHeFuWuFei + commission + curPrice;
            tvHeshoujia.setText("¥" + hejia.intValue());   //合计费用
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private int errorConnect = 0;

    /**
     * Closes any existing connection and opens a new one wired to handler, for at most 40 calls
     * over the activity's life. connectTime keeps counting past that, so later calls, including
     * code 400 reconnects, do nothing.
     */
    private void initSocket() {
        if (connectTime < 40) {
            if (wsc != null) {
                wsc.closeConnect();
                wsc = null;
            }
            wsc = new WebSocketConnect(handler, this);
            wsc.connect();
        }
        connectTime++;
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Stores the session id that flash, check, postCar and postprice send as auctionid; the
        // "auctionId" preference must be numeric or parseInt throws.
        MyApplication.saveid = Integer.parseInt(SPUtils.readPreferences(this, "auctionId"));
    }


    /**
     * Tapping the banner opens PhotoActivity at the tapped position. The image URLs are built from
     * ChangUtil.IMG plus each picture's relative path and file name, and with no pictures loaded
     * the tap only shows a toast.
     */
    public void lunbo() {
        mRollViewPager.setHintView(null);
        //点击轮播图片查看大图
        mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Cleared first so that repeated taps do not append duplicate URLs.
                photoList.clear();
                if (listPic.size() == 0) {
                    ToastUtils.showToast(HomeCarJiangpaiActivity.this, "稍后点击");
                    return;
                }
                for (int i = 0; i < listPic.size(); i++) {
                    photoList.add(ChangUtil.IMG + listPic.get(i).getRelativePath() + listPic.get(i).getFileName());
                }
                PhotoActivity.initPhotoList(photoList, position);
                Intent intent = new Intent(HomeCarJiangpaiActivity.this, PhotoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Asks about the current car with the same parameters as postCar. Called from the 700 case at
     * shownSeconds -2 to learn whether the car is still running or has a result.
     */
    public void flash(String uploadurl) {
        StringRequest request = new StringRequest(Request.Method.POST, uploadurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getString("ret").equals("ok")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // isNull is true when 等待 is absent or null. In that case the
                                    // car counts as still running, so the countdown is worked out
                                    // again from the 倒计时 timestamp, which resumes ticks that had
                                    // run below zero.
                                    if (data.isNull("等待")) {
                                        long time = data.getLong("倒计时");
                                        BigDecimal car = new BigDecimal((time - servesTime + 5 * 1000) / 1000);
                                        synchronized (HomeCarJiangpaiActivity.this) {
                                            paimaiEndTime = car.intValue();//车拍卖倒计时
                                        }
                                        postEndTime = time;
                                    } else {
                                        // The success dialog and sound come only when the bidder
                                        // is the current member and isentrust is 1. Another member
                                        // as bidder plays the owner-fail sound. The fail sound
                                        // covers the rest, for example the current member as
                                        // bidder with isentrust 0.
                                        String winnerId = data.getString("bidder");
                                        if (winnerId != null && winnerId.equals(curMemberId) && isentrust == 1) {
                                            dialog.show();
                                            sPool.play(carSuccess, 1, 1, 0, 0, 1);  // 车拍卖成功
                                        } else if (winnerId != null && !winnerId.equals(curMemberId)) {  // 车被他人拍得
                                            sPool.play(ownerFail, 1, 1, 0, 0, 1);
                                        } else {
                                            sPool.play(carFail, 1, 1, 0, 0, 1);  //车拍卖失败
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("memberid", curMemberId);
                map.put("id", getIntent().getStringExtra("gongsicarid"));
                map.put("auctionid", ""+ MyApplication.saveid);
                return map;
            }
        };
        // Tagged with the activity, so cancelAll(this) in onDestroy drops it.
        request.setTag(this);
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }

    /**
     * Posts the current price for the session. A reply with code 0 reloads the car through
     * postCar; any other code or a failure leaves the screen as it is.
     */
    public void check(String url) {
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            if (result != null) {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 0) {
                                    postCar("http://api.example:8060/openbat.action");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("price", "" + String.valueOf(currentprice));
                map.put("auctionId", "" + MyApplication.saveid);
                return map;
            }
        };
        request.setTag(this);
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }

    /**
     * Loads the session and car state and redraws the screen according to msgStatus. Statuses 2
     * and 1 show the stopped panel, 0 shows the live bidding panel and starts the countdown timer,
     * and 5 finishes with result 1000. Status 3, any other value, or a ret that is not ok shows
     * the message and finishes.
     */
    public void postCar(String uploadurl) {
        StringRequest request = new StringRequest(Request.Method.POST, uploadurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        Gson gson = new Gson();
                        carbean = gson.fromJson(result, Carbean.class);
                        // Reset on every load; a later code 6 message sets it for the new car.
                        isentrust = 0;//是否委托
                        if (carbean.getRet().equals("ok")) {
                            // Compared with carNum in the 700 case.
                            jingCarNum = carbean.getZong();
                            int code = carbean.getMsgStatus();
                            if (code == 2) {
                                mLlJingPaiOpen.setVisibility(View.GONE);
                                mTvJingPaiStop.setVisibility(View.VISIBLE);
                                carJingBean = carbean.getData().get车辆信息().get(0);
                                memberCommission = carbean.getData().getMemberCommission();
                                skylight = carJingBean.getSkylight();// 天窗价

                                // Here the car number comes from the launching intent's number
                                // extra instead of the response. It is padded to two digits: 7
                                // shows 07 and 12 shows 12.
                                carNum = Integer.parseInt(getIntent().getStringExtra("number"));//设置第多少车
                                mTvNum.setText(carNum < 10 ? "0" + carNum : carNum + "");

                                listPic.clear();
                                listPic.addAll(carbean.getData().getPic());
                                sellBannerAdapter.notifyDataSetChanged();

                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // The start time is read from data.倒計时? — the data key 倒计时,
                                    // field time, as epoch millis and formatted as yyyy-MM-dd
                                    // HH:mm:ss; a missing key only skips the label.
                                    String timestamp = jsonObject.getJSONObject("data").getJSONObject("倒计时").getString("time");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String time = sdf.format(new Date(Long.parseLong(timestamp)));
                                    mTvJingPaiStop.setText("拍卖开始时间: " + time);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Read by the detail button to choose which car's details to open.
                                MyApplication.carid = carJingBean.getId();
                                //跳转下一页用

                                Toast.makeText(HomeCarJiangpaiActivity.this, carbean.getMsg(), Toast.LENGTH_SHORT).show();

                                tvStartPrice.setText("¥" + carJingBean.getAuctionprice());   //起拍价格
                                tvAccidentType.setText(carJingBean.getModelno());
                                tvDetail2.setText("车辆停放地:" + carJingBean.getPlace() + " 车牌:" + carJingBean.getCarno());
                                tvCurPrice.setText("¥" + carJingBean.getCurrentprice());//当前价格
                                tvMarkUp.setText("¥" + carJingBean.getMarkup());
                                tvManageMoney.setText("¥" + carJingBean.getManagenmentcost());
                                carJingBean.getGears();
                                tvDetail1.setText(carJingBean.getBrandno());
                                // The percentage string must parse as a float. Only the branch
                                // without a skylight divides it by chu; with a skylight it stays
                                // the raw percentage.
                                yongJinBi = Float.parseFloat(memberCommission.getCommission());  //佣金百分比
                                tvYongBi.setText("佣金（" + memberCommission.getCommission() + "%）:");

                                Float yongJin = 0f;
                                if (skylight >= 0) {
                                    tvYongJin.setText("¥" + skylight);
                                  yongJin  = Float.parseFloat("" + skylight);
                                } else {
                                    yongJinBi = yongJinBi / chu;
                                    yongJin = carJingBean.getCurrentprice() * yongJinBi;      //佣金共享
                                    if (yongJin < 1000) yongJin = 1000f;
                                    tvYongJin.setText("¥" + yongJin.intValue()); //佣金
                                }
                                zongHeFuWuFei = carJingBean.getComprehensivefee();   //综合费用
                                tvZonghefuwufei.setText("¥" + zongHeFuWuFei);
                                // Same total formula as handler_1, truncated to int through Float.
                                Integer hejia = Float.valueOf(carJingBean.getManagenmentcost() + zongHeFuWuFei + yongJin + carJingBean.getCurrentprice()).intValue();
                                tvHeshoujia.setText("¥" + hejia);  //合计费用

                                tvAttention.setText(Html.fromHtml(carJingBean.getRemark()));
                            } else if (code == 1) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Resets the countdown from the 倒计时 timestamp under the lock
                                    // but starts no timer; an existing timer picks up the new
                                    // value on its next tick.
                                    long time = jsonObject.getJSONObject("data").getLong("倒计时");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    BigDecimal car = new BigDecimal((time - servesTime + 5 * 1000) / 1000);
                                    synchronized (HomeCarJiangpaiActivity.this) {
                                        paimaiEndTime = car.intValue();//车拍卖倒计时
                                    }
                                    postEndTime = time;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // 如果连接断开则重新调用initSocket()
                                if (wsc == null) {
                                    initSocket();
                                }

                                mLlJingPaiOpen.setVisibility(View.GONE);
                                mTvJingPaiStop.setVisibility(View.VISIBLE);
                                mTvJingPaiStop.setText(carbean.getMsg());
                                // Unlike status 2, the car number comes from the response.
                                carNum = carbean.getData().getNumber();//设置第多少车
                                mTvNum.setText(carNum < 10 ? "0" + carNum : carNum + "");
                                carJingBean = carbean.getData().get车辆信息().get(0);
                                memberCommission = carbean.getData().getMemberCommission();
                                skylight = carJingBean.getSkylight();//天窗价

                                listPic.clear();
                                listPic.addAll(carbean.getData().getPic());
                                sellBannerAdapter.notifyDataSetChanged();
                                MyApplication.carid = carJingBean.getId();
                                idcar = carJingBean.getId();// 车辆id
                                reserveprice = carJingBean.getReserveprice();  //保留价
                                currentprice = carJingBean.getCurrentprice();  //当前价格
                                tvDetail2.setText("车辆停放地:" + carJingBean.getPlace() + " 车牌:" + carJingBean.getCarno());
                                tvStartPrice.setText("¥" + carJingBean.getAuctionprice());   //起拍价格
                                tvAccidentType.setText(carJingBean.getModelno());

                                tvCurPrice.setText("¥" + String.valueOf(currentprice));
                                dangqianjiajiajieti = currentprice + carJingBean.getMarkup();  // 当前价+加加阶梯价
                                tvMarkUp.setText("¥" + carJingBean.getMarkup());
                                tvManageMoney.setText("¥" + carJingBean.getManagenmentcost());
                                yongJinBi = Float.parseFloat(memberCommission.getCommission());  //佣金百分比
                                tvYongBi.setText("佣金（" + memberCommission.getCommission() + "%）:");

                                Float yongJin = 0f;
                                if (skylight >= 0) {
                                    tvYongJin.setText("¥" + skylight);
                                    yongJin =  Float.parseFloat("" + skylight);
                                } else {
                                    yongJinBi = yongJinBi / chu;
                                    yongJin = carJingBean.getCurrentprice() * yongJinBi;      //佣金共享
                                    if (yongJin < 1000) yongJin = 1000f;
                                    Integer yongjinInt = yongJin.intValue();
                                    tvYongJin.setText("¥" + yongjinInt); //佣金
                                }
                                zongHeFuWuFei = carJingBean.getComprehensivefee();   //综合费用
                                tvZonghefuwufei.setText("¥" + zongHeFuWuFei);
                                Integer hejiaInteger = Float.valueOf(carJingBean.getManagenmentcost() + zongHeFuWuFei + yongJin + currentprice.intValue()).intValue();
                                tvHeshoujia.setText("¥" + hejiaInteger);

                                tvDetail1.setText(carJingBean.getBrandno());
                                carJingBean.getGears();
                                tvNumber.setText("" + carbean.getData().get出价次数());
                                tvAttention.setText(Html.fromHtml(carJingBean.getRemark()));
                                liupai = "" + carbean.getData().get等待();

                                // isEntrust 0 hides tvChengjiao and 1 shows it; any other value
                                // leaves it as it was.
                                if (carJingBean.getIsEntrust() == 0) {  //委托
                                    tvChengjiao.setVisibility(View.GONE);
                                } else if (carJingBean.getIsEntrust() == 1) {
                                    tvChengjiao.setVisibility(View.VISIBLE);
                                }
                                // Status 1 always shows the not-leading state and leaves the bid
                                // button alone.
                                maxprice.setText("您不是最高价");  //最高价
                                maxprice.setBackgroundColor(Color.parseColor("#dedfe0"));
                                maxprice.setTextColor(Color.parseColor("#333333"));
                            } else if (code == 0) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    long time = jsonObject.getJSONObject("data").getLong("倒计时");
                                    BigDecimal car = new BigDecimal((time - servesTime + 5 * 1000) / 1000);
                                    synchronized (HomeCarJiangpaiActivity.this) {
                                        paimaiEndTime = car.intValue();//车拍卖倒计时
                                    }
                                    postEndTime = time;
                                    // The timer is started only when none exists, so repeated
                                    // loads keep one timer and only reset paimaiEndTime.
                                    if (paimaihuiTimer == null) {
                                        paimaiTimeCountDown();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mLlJingPaiOpen.setVisibility(View.VISIBLE);
                                mTvJingPaiStop.setVisibility(View.GONE);

                                carJingBean = carbean.getData().get车辆信息().get(0);
                                memberCommission = carbean.getData().getMemberCommission();
                                skylight = carJingBean.getSkylight();//天窗价
                                carNum = carbean.getData().getNumber();//设置第多少车
                                mTvNum.setText(carNum < 10 ? "0" + carNum : carNum + "");
                                listPic.clear();
                                listPic.addAll(carbean.getData().getPic());
                                sellBannerAdapter.notifyDataSetChanged();
                                MyApplication.carid = carJingBean.getId();
                                //跳转下一页用车id
                                idcar = carJingBean.getId();//车id
                                reserveprice = carJingBean.getReserveprice();  //保留价
                                currentprice = carJingBean.getCurrentprice();  //当前价格
                                tvDetail2.setText("车辆停放地:" + carJingBean.getPlace() + " 车牌:" + carJingBean.getCarno());
                                tvNumber.setText("" + carbean.getData().get出价次数());
                                tvStartPrice.setText("¥" + carJingBean.getAuctionprice());   //起拍价格
                                tvAccidentType.setText(carJingBean.getModelno());
                                tvCurPrice.setText("¥" + String.valueOf(currentprice));
                                markUp = carJingBean.getMarkup();
                                // Example: price 50,000 and markup 500 put 50,500 in textView23 as
                                // the proposed bid.
                                dangqianjiajiajieti = currentprice + markUp;  // 当前价+加加阶梯价
                                textView23.setText("" + String.valueOf(dangqianjiajiajieti));
                                jianmin = currentprice + markUp;
                                tvMarkUp.setText("¥" + markUp);
                                tvManageMoney.setText("¥" + carJingBean.getManagenmentcost());
                                yongJinBi = Float.parseFloat(memberCommission.getCommission());  //佣金百分比
                                tvYongBi.setText("佣金（" + memberCommission.getCommission() + "%）:");
                                Float yongJin = 0f;
                                if (skylight >= 0) {
                                    tvYongJin.setText("¥" + skylight);
                                    yongJin =  Float.parseFloat("" + skylight);
                                } else {
                                    yongJinBi = yongJinBi / chu;
                                    yongJin = carJingBean.getCurrentprice() * yongJinBi;      //佣金共享
                                    if (yongJin < 1000) yongJin = 1000f;
                                    tvYongJin.setText("¥" + yongJin.intValue()); //佣金
                                }
                                zongHeFuWuFei = carJingBean.getComprehensivefee(); // 综合费用
                                tvZonghefuwufei.setText("¥" + zongHeFuWuFei);
                                Float hejia = carJingBean.getManagenmentcost() + zongHeFuWuFei + yongJin + currentprice;
                                tvHeshoujia.setText("¥" + hejia.intValue());
                                tvDetail1.setText(carJingBean.getBrandno());
                                tvAttention.setText(Html.fromHtml(carJingBean.getRemark()));
                                liupai = "" + carbean.getData().get等待();
                                bidder = carbean.getData().getBidder();
                                if (carJingBean.getIsEntrust() == 0) {
                                    tvChengjiao.setVisibility(View.GONE);
                                } else if (carJingBean.getIsEntrust() == 1) {
                                    tvChengjiao.setVisibility(View.VISIBLE);
                                }
                                // Who leads is decided here by the response's max-price member,
                                // not by the bidder value stored just above.
                                if (carbean.getData().getMaxPriceMemberId() == MyApplication.memberid2) {
                                    sPool.play(priceSuccess, 1, 1, 0, 0, 1);
                                    String tele = SPUtils.readPreferences(HomeCarJiangpaiActivity.this, "tele");
                                    maxprice.setText("您(" + tele + ")当前是最高价");
                                    maxprice.setTextColor(Color.parseColor("#ffffff"));
                                    maxprice.setBackgroundColor(Color.parseColor("#008F00"));
                                    tvChuprice.setEnabled(false);
                                    tvChuprice.setBackgroundResource(R.mipmap.chujia_press);
                                } else {
                                    maxprice.setText("您不是最高价");  //最高价
                                    maxprice.setBackgroundColor(Color.parseColor("#dedfe0"));
                                    maxprice.setTextColor(Color.parseColor("#333333"));
                                    tvChuprice.setEnabled(true);
                                    tvChuprice.setBackgroundResource(R.mipmap.chujia_default);
                                }
                            } else if (code == 3) {
                                Toast.makeText(HomeCarJiangpaiActivity.this, carbean.getMsg(), Toast.LENGTH_LONG).show();
                                if (downTimer != null) {
                                    downTimer.cancel();
                                    downTimer = null;
                                }
                                finish();
                            } else if (code == 5) {
                                setResult(1000);
                                finish();
                            } else {
                                Toast.makeText(HomeCarJiangpaiActivity.this, carbean.getMsg(), Toast.LENGTH_LONG).show();
                                if (downTimer != null) {
                                    downTimer.cancel();
                                    downTimer = null;
                                }
                                finish();
                            }
                        } else {
                            Toast.makeText(HomeCarJiangpaiActivity.this, carbean.getMsg(), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed load is retried at most three times over the activity's life,
                        // because errorConnect is never reset. Each attempt already gets one
                        // Volley retry with the 8-second timeout set below.
                        if (errorConnect < 3) {
                            postCar("http://api.example:8060/openbat.action");
                            errorConnect++;
                        }
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("memberid", curMemberId);
                map.put("id", getIntent().getStringExtra("gongsicarid"));
                map.put("auctionid", "" + MyApplication.saveid);  //拍卖会id
                return map;
            }
        };
        request.setTag(this);
        request.setRetryPolicy(new DefaultRetryPolicy(8000, 1, 1.0f));
        MyApplication.gethttpqueue().add(request);
    }

    @OnClick({R.id.home_auction_detailBtn, R.id.tv_add, R.id.tv_sub, R.id.tv_chuprice, R.id.carlist_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Stepping works only while carbean's message equals this exact text, and carbean
                // must already be loaded because it is read without a check.
                if (carbean.getMsg().equals("查询成功!!!")) {
                    dangqianjiajiajieti = dangqianjiajiajieti + carbean.getData().get车辆信息().get(0).getMarkup();
                    textView23.setText("" + dangqianjiajiajieti);
                } else {
                    Toast.makeText(HomeCarJiangpaiActivity.this, "拍卖会未开始点击无效", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sub:
                if (carbean.getMsg().equals("查询成功!!!")) {
                    // The bid never drops below one markup above the current price. With 50,000
                    // and 500, taps go 51,500 → 51,000 → 50,500, and a further tap changes
                    // nothing.
                    if (dangqianjiajiajieti > currentprice + carbean.getData().get车辆信息().get(0).getMarkup()) {
                        dangqianjiajiajieti = dangqianjiajiajieti - carbean.getData().get车辆信息().get(0).getMarkup();
                        textView23.setText("" + dangqianjiajiajieti);
                    }
                } else {
                    Toast.makeText(HomeCarJiangpaiActivity.this, "拍卖会未开始点击无效", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_chuprice:                                   //出价逻辑
                // chujias records the tap time for the round-trip log in postprice. The button
                // stays disabled until handler_0, handler_1 or a status 0 load enables it again.
                chujias = System.currentTimeMillis();
                postprice("http://api.example:8060/offermoney.action");
                tvChuprice.setEnabled(false);
                tvChuprice.setBackgroundResource(R.mipmap.chujia_press);
                break;
            case R.id.home_auction_detailBtn:
                Intent intent = new Intent();
                // Passes the car id last stored by postCar, with jump code 6.
                intent.putExtra("idcar", "" + MyApplication.carid);
                intent.putExtra("jingJumpCode", 6);
                intent.setClass(this, NoPicCarDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.carlist_back:
                // Returns result 400, as the hardware back key does; the end-of-session paths
                // return 1000.
                setResult(400);
                finish();
                break;
        }
    }

    long chujias = 0;
    long sockets = 0;

    /**
     * Submits textView23's price for car idcar; idcar must already be set by a status 0 or 1 load,
     * or getParams throws. A reply with code 1 is relayed on the socket, and any other code is
     * only logged, which leaves the button disabled.
     */
    public void postprice(String url) {
        StringRequest car = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {   //访问服务器成功的时候执行
                    @Override
                    public void onResponse(String result) {
                        long chujiaend = System.currentTimeMillis() - chujias;
                        System.out.println("chujiaend: " + chujiaend + "result: " + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 1) {
                                HashMap<String, String> map = new HashMap<>();
                                // The relayed JSON carries the keys handler_1 reads: the end time
                                // from data, the price just bid, a bid count one above tvNumber,
                                // and this member's id.
                                map.put("endtime", "" + jsonObject.getLong("data"));   //把结束时间存下来
                                map.put("currentprice", textView23.getText().toString().trim());
                                map.put("auctioncount", "" + (Integer.valueOf(tvNumber.getText().toString()) + 1));//出价次数
                                map.put("memberid", curMemberId);
                                map.put("isentrust", "" + isentrust);
                                map.put("code", "1");
                                map.put("carid", "" + String.valueOf(idcar));
                                // wsc must be connected; it is null before initSocket and after
                                // onDestroy.
                                wsc.sendMessage(new JSONObject(map).toString());
                                sockets = System.currentTimeMillis();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("出价异常");
                        Toast.makeText(HomeCarJiangpaiActivity.this, "出价异常", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("memberid", curMemberId);
                map.put("id", idcar.toString());
                map.put("currentprice", textView23.getText().toString().trim());
                map.put("auctionid", "" + MyApplication.saveid);
                return map;
            }
        };
        // Uses a different tag from the loading requests, so the two groups can be cancelled
        // separately.
        car.setTag("abc");       //"abc"  作为volley的取消的标签
        // 5-second timeout with one retry.
        car.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));//设置超时

        MyApplication.gethttpqueue().add(car);          //字符串对象放入到请求队列中
    }

    /**
     * Replaces any running countdown timer with one that ticks every second, starting now. Each
     * tick posts the current paimaiEndTime as arg1 of a 700 message and then decrements it, so
     * starting at 15 the ticks carry 15, 14, …, 0. Below 0 the ticks post nothing until a new end
     * time is written.
     */
    private void paimaiTimeCountDown() {
        if (paimaihuiTimer != null) {
            paimaihuiTimer.cancel();
            paimaihuiTimer.purge();
            paimaihuiTimer = null;
        }
        paimaihuiTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Stops posting once onDestroy has run, because handler is null from then on.
                if (isDestory) return;
                synchronized (HomeCarJiangpaiActivity.this) {
                    if (paimaiEndTime >= 0) {
                        Message obtain = Message.obtain();
                        obtain.arg1 = paimaiEndTime;
                        obtain.what = 700;
                        if (handler != null) {
                            handler.sendMessage(obtain);
                        }
                        paimaiEndTime -= 1;
                    }
                }
            }
        };
        paimaihuiTimer.schedule(task, 0, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes with result 400, as carlist_back does, and then still passes the event to the
        // superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setResult(400);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting isDestory and clearing handler stop the countdown task from posting. The loading
        // requests and the "abc" bid requests are cancelled by their tags, and all timers, the
        // socket and the sound pool are released.
        isDestory = true;
        handler = null;
        if (wsc != null) {
            wsc.closeConnect();
            wsc = null;
        }
        MyApplication.gethttpqueue().cancelAll(this);
        MyApplication.gethttpqueue().cancelAll("abc");
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (paimaihuiTimer != null) {
            paimaihuiTimer.cancel();
            paimaihuiTimer.purge();
            paimaihuiTimer = null;
        }
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        if (sPool != null) {
            sPool.release();
        }
    }
}
