/*
 * Runs a lucky-draw wheel screen. At start it loads prize names, image paths and rules, the
 * scrolling winners broadcast and the member's paged draw history from HTTP endpoints. Pressing go
 * disables the button and posts a draw; the prize id in the reply is turned into a wheel slot and
 * passed to the layout's rotate. When the spin ends, endAnimation re-enables the button, shows a
 * toast and reloads the broadcast and page one of the history. Prize images are downloaded on a
 * background thread and handed back through a Handler, which then fills the wheel with bitmaps and
 * names. names, paths and bitmaps are kept in the same prize order, because endAnimation reads
 * names by wheel position.
 */
package com.evsatix.auction.mine.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.member.adapter.MyLuckyHistoryAdapter;
import com.evsatix.auction.home.member.adapter.StringListAdapter;
import com.evsatix.auction.home.member.bean.BroadcastLuckyBean;
import com.evsatix.auction.home.member.bean.LuckPanStaticBean;
import com.evsatix.auction.home.member.bean.LuckyBean;
import com.evsatix.auction.home.member.bean.MyLuckyHistoryBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.listview.NoScrollListView;
import com.evsatix.auction.views.luck.LuckPanLayout;
import com.evsatix.auction.views.luck.RotatePan;
import com.evsatix.auction.views.luckbroadcast.BroadcastScrollView;
import com.evsatix.auction.views.luckbroadcast.TabAdapter;
import com.evsatix.auction.views.title.TitleBar2View;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LuckyPanActivity extends BaseActivity implements LuckPanLayout.AnimationEndListener, View.OnClickListener {
    @Bind(R.id.activity_lucky_title)
    TitleBar2View titleBar;
    @Bind(R.id.luckpan_layout)//大转盘布局
            LuckPanLayout luckPanLayout;
    @Bind(R.id.rotatePan)//转盘界面
            RotatePan rotatePan;
    @Bind(R.id.go)//抽奖按钮
            ImageView ivGo;//抽奖
    @Bind(R.id.activity_luck_broadcast)//滚动中奖信息
            BroadcastScrollView broadcastView;
    @Bind(R.id.activity_luck_his)//抽奖记录
            ListView lvHis;
    @Bind(R.id.activity_luck_his_none)//抽奖记录为空
            TextView tvHisNone;
    @Bind(R.id.activity_luck_rule)//抽奖规则
            NoScrollListView lvRules;
    @Bind(R.id.activity_luck_scrollview)
    ScrollView scrollView;

    //相关参数
    private String memberId;//用户的id

    /**
     * Filled from the draw-config response and shared by reference with rulesAdapter, so adding to
     * it and then notifying the adapter shows the rules.
     */
    private List<String> rules;//规则
    /**
     * Filled in the same loop as paths, so index i in both lists refers to the same prize.
     */
    private List<String> names;//名称
    /**
     * Holds full image URLs; path2Bitmap walks it in order, so bitmaps ends up in the same order.
     */
    private List<String> paths;//图片地址
    /**
     * Appended to from the download thread; an entry is null when that prize's image failed to
     * load.
     */
    private List<Bitmap> bitmaps;//图片

    private List<BroadcastLuckyBean.DataBean> broadcastList;//滚动中奖信息
    /**
     * Set to firstVisibleItem + visibleItemCount. It equals the adapter count when the last row is
     * on screen, for example first row 6 with 4 visible and 10 rows gives 10.
     */
    private int lastHisVisible;//最后一个可见item的位置
    /**
     * Page numbers start at 1. A response for page 1 replaces the list, and any later page is
     * appended to it.
     */
    private int luckHisPageNo = 1;//抽奖记录的页数
    /**
     * First holds the total record count from the server, then the page count derived from it in
     * postMyLuckyHistory.
     */
    private int hisZong = 0;//总页数
    private List<MyLuckyHistoryBean.DataBean> luckyHisList;//抽奖记录

    /**
     * Set from the draw response text and read in endAnimation to choose between the
     * congratulation toast and the plain prize-name toast.
     */
    private boolean isFreshHis = false;//是否抽奖成功

    private StringListAdapter rulesAdapter;
    private MyLuckyHistoryAdapter luckyHistoryAdapter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lucky_pan);
    }

    @Override
    protected void initData() {
        lvHis.setFocusable(false);//防止列表抢占焦点
        lvRules.setFocusable(false);

        //数据
        memberId = SPUtils.readPreferences(this, "id");//用户的id
        //初始化数据
        names = new ArrayList<>();
        bitmaps = new ArrayList<>();
        paths = new ArrayList<>();
        rules = new ArrayList<>();
        //初始化规则
        rulesAdapter = new StringListAdapter(rules, this, Color.parseColor("#FDD113"), 12);
        lvRules.setAdapter(rulesAdapter);
        //初始化抽奖记录
        luckyHisList = new ArrayList<>();
        // Shares luckyHisList with the adapter, so postMyLuckyHistory changes this list and then
        // notifies the adapter.
        luckyHistoryAdapter = new MyLuckyHistoryAdapter(this, luckyHisList);
        lvHis.setAdapter(luckyHistoryAdapter);
        //初始化滚动中奖信息
        broadcastList = new ArrayList<>();
        //1、获取抽奖规则和图片路径
        postBitmaps();
        //2、获取广播
        postBroadcast();
        //3、获取中奖记录
        postMyLuckyHistory();
    }

    @Override
    protected void setListener() {
        luckPanLayout.setAnimationEndListener(this);
        //抽奖记录上拉加载
        lvHis.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page loads only when the list has stopped scrolling with its last row
                // visible and more pages remain. For example, with 3 pages and page 1 loaded, page
                // 2 is requested.
                if (lastHisVisible == luckyHistoryAdapter.getCount()
                        && scrollState == SCROLL_STATE_IDLE) {
                    //判断是否加载
                    if (hisZong > luckHisPageNo) {
                        luckHisPageNo++;
                        postMyLuckyHistory();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll change, so lastHisVisible is already current when the idle
                // state reaches onScrollStateChanged.
                lastHisVisible = firstVisibleItem + visibleItemCount;
            }
        });

        //listview和scrollview滑动冲突问题
        lvHis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down or moving, the outer ScrollView is told not to intercept,
                // so the history list can scroll itself; lifting the finger gives interception
                // back.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //抬起
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    //按下或滑动
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event to the list's own handling; this listener only
                // adjusts the parent.
                return false;
            }
        });

        //标题栏
        titleBar.setOnLeftIconClickListener(new TitleBar2View.OnLeftIconClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void endAnimation(int position) {
        // The button is re-enabled only here on a successful draw, so it stays disabled for the
        // whole spin.
        ivGo.setEnabled(true);
        if (isFreshHis) {
            ToastUtils.showToast(this, "恭喜您获得:" + names.get(position));
        } else {
            ToastUtils.showToast(this, names.get(position));
        }
        //刷新滚动中奖信息
        postBroadcast();
        //刷新中奖记录
        luckHisPageNo = 1;
        // With the page reset to 1, the response clears the history list and refills it, so the
        // new draw appears at the list's current ordering.
        postMyLuckyHistory();
    }

    @OnClick(R.id.go)
    @Override
    public void onClick(View v) {
        // The button stays disabled until a network error, a rejected draw or the end of the spin
        // turns it back on, which stops a second draw starting mid-spin.
        ivGo.setEnabled(false);
        postClick();//抽奖
    }

    /**
     * 抽奖
     */
    private void postClick() {
        // The member id read in initData is the only parameter. The callback checks ret, then msg,
        // then the prize id in data.
        OkHttpUtils
                .post()
                .url("http://lucky.api.example:8060/phone/payLucky.action")
                .addParams("memberid", memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        ivGo.setEnabled(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        LuckyBean luckyBean = new Gson().fromJson(response, LuckyBean.class);
                        if (luckyBean.getRet().equals("ok")) {
                            if (luckyBean.getMsg().contains("抽奖成功")) {
                                // Only a message containing the success text marks the draw as
                                // won; any other ok reply still spins the wheel but gets the plain
                                // toast.
                                isFreshHis = true;
                            } else {
                                isFreshHis = false;
                            }
                            //通知转盘转动
                            int index = luckyBean.getData().getId();
                            // The server's prize id is shifted down by 9 to get the wheel slot,
                            // for example id 12 gives slot 3, and the second argument is passed as
                            // given.
                            luckPanLayout.rotate(index - 9, 100);
                        } else {
                            ToastUtils.showToast(LuckyPanActivity.this, luckyBean.getMsg());
                            // No spin follows a rejected draw, so endAnimation will not run and
                            // the button must be re-enabled here.
                            ivGo.setEnabled(true);
                        }
                    }
                });
    }

    //我的抽奖记录
    private void postMyLuckyHistory() {
        // Requests the page held in luckHisPageNo. The same response also refreshes the
        // remaining-chances text in the title bar.
        OkHttpUtils
                .post()
                .url("http://lucky.api.example:8060/phone/myLucky.action")
                .addParams("memberid", memberId)
                .addParams("pageNo", "" + luckHisPageNo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v("TAG", response);
                        MyLuckyHistoryBean bean = new Gson().fromJson(response, MyLuckyHistoryBean.class);
                        if (bean.getRet().equals("ok")) {
                            // The remaining draw count is updated on every successful history
                            // load, which includes the reload after each draw.
                            titleBar.setRightText("剩余次数:" + bean.getChanceTimes());
                            hisZong = bean.getZong();
                            //总条数换算成总页数，每页10条
                            Double valueOfHis = Math.ceil(Double.parseDouble("" + hisZong) / 10.0);
                            hisZong = valueOfHis.intValue();
                            // When the returned page has no rows, the list is hidden and the
                            // empty-state text shown; otherwise the text is hidden and the list
                            // shown.
                            if (bean.getData().size() > 0) {
                                tvHisNone.setVisibility(View.GONE);
                                lvHis.setVisibility(View.VISIBLE);
                                // Page 1 replaces the earlier rows and later pages are appended,
                                // which is why endAnimation resets the page to 1 before reloading.
                                if (luckHisPageNo == 1) {
                                    luckyHisList.clear();
                                }
                                luckyHisList.addAll(bean.getData());
                                luckyHistoryAdapter.notifyDataSetChanged();
                            } else {
                                tvHisNone.setVisibility(View.VISIBLE);
                                lvHis.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    /**
     * 滚动广播
     */
    private void postBroadcast() {
        // Takes no parameters. A successful non-empty reply replaces the broadcast contents and
        // restarts auto-scrolling.
        OkHttpUtils
                .post()
                .url("http://lucky.api.example:8060/phone/broadcastLucky.action")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        BroadcastLuckyBean bean = new Gson().fromJson(response, BroadcastLuckyBean.class);
                        if (bean.getRet().equals("ok")) {
                            int size = bean.getData().size();
                            if (size > 0) {
                                //刷新
                                if (broadcastList.size() > 0) {
                                    // Clearing before refilling keeps repeated refreshes after
                                    // each draw from piling up old entries.
                                    broadcastList.clear();
                                }
                                // The last entry is placed first and then the whole reply follows,
                                // so the list holds size + 1 items: data A, B, C becomes C, A, B,
                                // C.
                                broadcastList.add(bean.getData().get(size - 1));
                                broadcastList.addAll(bean.getData());
                                // A new adapter is set on every refresh; each row gets its name
                                // and goods text in the layout_text_luck view.
                                broadcastView.setTabAdapter(new TabAdapter(R.layout.layout_text_luck, broadcastList) {
                                    @Override
                                    public void getView(View view, String name, String goods) {
                                        TextView tvName = (TextView) view.findViewById(R.id.layout_luck_name);
                                        TextView tvGoods = (TextView) view.findViewById(R.id.layout_luck_goods);

                                        tvName.setText(name);
                                        tvGoods.setText(goods);
                                    }
                                });
                                // Auto-scrolling is started again after each successful refresh,
                                // right after the new adapter is set.
                                broadcastView.startAutoScroll();
                            }
                        }
                    }
                });
    }

    /**
     * 获取奖品名称、图片地址和抽奖规则
     */
    private void postBitmaps() {
        // The bitmap, name and rule lists are emptied before the request, so the response refills
        // them.
        if (bitmaps.size() > 0) {
            bitmaps.clear();
        }
        if (names.size() > 0) {
            names.clear();
        }
        if (rules.size() > 0) {
            rules.clear();
        }
        OkHttpUtils
                .post()
                .url("http://lucky.api.example:8060/phone/luckyDraw.action")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        LuckPanStaticBean bean = new Gson().fromJson(response, LuckPanStaticBean.class);
                        // Success is judged here by the message text, not by the ret field that
                        // the other requests check.
                        if (bean.getMsg().contains("查询成功")) {
                            //赋值数据
                            List<LuckPanStaticBean.DataBean.PrizeBean> list = bean.getData().getPrize();
                            rules.addAll(bean.getData().getRule());
                            for (int i = 0; i < list.size(); i++) {
                                names.add(list.get(i).getName());
                                // Each prize's relative path is prefixed with ChangUtil.IMG to
                                // make the URL that Glide downloads.
                                String imgPath = ChangUtil.IMG + list.get(i).getPath();
                                KLog.v(imgPath);
                                paths.add(imgPath);
                            }
                            // names and paths are complete before the message is sent, so the
                            // download thread started by the handler reads whole lists.
                            Message message = new Message();
                            message.what = UPDATA_BITMAP;
                            handler.sendMessage(message);
                            // The rules were added to the list the adapter shares, so this notify
                            // is enough to show them.
                            rulesAdapter.notifyDataSetChanged();
                        } else {
                            //提示
                            ToastUtils.showToast(LuckyPanActivity.this, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Message codes for the handler: UPDATA_BITMAP starts the image downloads, and UPDATA_PAN
     * pushes the finished bitmaps and names to the wheel.
     */
    public static final int UPDATA_BITMAP = 0X01;
    public static final int UPDATA_PAN = 0X02;
    /**
     * A Handler made without a Looper binds to the thread that creates it. This field is set while
     * the activity is constructed on the main thread, so handleMessage may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATA_BITMAP:
                    path2Bitmap();
                    break;
                case UPDATA_PAN:
                    // Bitmaps and names go to the wheel in the same prize order, so a slot's image
                    // and label match.
                    rotatePan.setImages(bitmaps);
                    rotatePan.setStr(names.toArray(new String[0]));
                    KLog.d("已更新界面");
                    break;
            }
        }
    };

    /**
     * Glide's submit().get() blocks until the image is ready, so the downloads run one after
     * another on a new thread rather than on the main thread.
     */
    private void path2Bitmap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < paths.size(); i++) {
                    Bitmap bitmap = null;
                    try {
                        // SIZE_ORIGINAL asks for the image at its own dimensions, and the result
                        // is center-cropped.
                        bitmap = Glide
                                .with(LuckyPanActivity.this)
                                .asBitmap()
                                .load(paths.get(i))
                                .centerCrop()
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A prize whose image fails still counts, with no bitmap, so the wheel is set.
                    bitmaps.add(bitmap);
                    // The wheel update is sent once, when the count reaches the number of paths;
                    // with 8 paths the message goes out after the eighth add.
                    if (bitmaps.size() == paths.size()) {
                        Message message = new Message();
                        message.what = UPDATA_PAN;
                        handler.sendMessage(message);
                    }
                }
            }
        }).start();
    }

    /**
     * Nothing is loaded here; all requests start from initData and from endAnimation.
     */
    @Override
    protected void requestData() {

    }
}
