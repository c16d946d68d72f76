/*
 * Runs a lucky-draw wheel screen inside a member activity. initData starts three independent HTTP
 * requests: prize data (names, image paths, rules), the winner broadcast and the member's draw
 * history. Prize data then goes through the Handler, where one message starts a worker thread that
 * loads each image with Glide and a second message hands the bitmaps and names to the RotatePan.
 * Tapping go disables the button and requests a draw; the returned prize id picks the sector
 * LuckPanLayout spins to, and endAnimation re-enables the button, shows a toast and reloads the
 * broadcast, plus the history when a prize was recorded.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.adapter.MyLuckyHistoryAdapter;
import com.evsatix.auction.home.member.adapter.StringListAdapter;
import com.evsatix.auction.home.member.bean.BroadcastLuckyBean;
import com.evsatix.auction.home.member.bean.LuckPanStaticBean;
import com.evsatix.auction.home.member.bean.LuckyBean;
import com.evsatix.auction.home.member.bean.MyLuckyHistoryBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.luck.LuckPanLayout;
import com.evsatix.auction.views.luck.RotatePan;
import com.evsatix.auction.views.luckbroadcast.BroadcastScrollView;
import com.evsatix.auction.views.luckbroadcast.TabAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LuckPanFragment extends BaseFragment implements LuckPanLayout.AnimationEndListener, View.OnClickListener {

    @Bind(R.id.go)
    ImageView ivGo;
    @Bind(R.id.fm_luck_scrollview)
    ScrollView scrollView;
    @Bind(R.id.luckpan_layout)
    LuckPanLayout luckPanLayout;
    @Bind(R.id.rotatePan)
    RotatePan rotatePan;
    @Bind(R.id.fm_luck_broadcast)
    BroadcastScrollView broadcastView;
    @Bind(R.id.fm_luck_rule)
    ListView lvRules;
    @Bind(R.id.fm_luck_his)
    ListView lvHis;
    @Bind(R.id.fm_luck_his_none)
    TextView tvHisNone;

    /**
     * Set in onAttach; a host activity that does not implement MemberInterface makes that cast
     * throw ClassCastException.
     */
    private MemberInterface mActivity;
    /**
     * Rebuilt on every broadcast response and handed to a new TabAdapter each time.
     */
    private List<BroadcastLuckyBean.DataBean> broadcastList;
    private List<String> rules;
    private StringListAdapter rulesAdapter;
    /**
     * Prize names in server order; index i matches sector i of the wheel, and endAnimation reads
     * names.get(position) for its toast.
     */
    private List<String> names;
    private List<MyLuckyHistoryBean.DataBean> luckyHisList;
    private MyLuckyHistoryAdapter luckyHistoryAdapter;
    private String memberId;
    private String goodsId;

    //当前显示的listview的最后一个位置，判断滑到底部时触发加载更多
    private int lastHisVisible;
    //历史数据的页码，总页数
    private int luckHisPageNo = 1;
    /**
     * Holds a page count, not an item count: the history response replaces the server total with
     * ceil(total / 10).
     */
    private int hisZong = 0;
    /**
     * Set from the draw response and read in endAnimation to choose the toast text and whether
     * history is reloaded.
     */
    private boolean isFreshHis = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so onResume can set the title bar text without casting again.
        mActivity = (MemberInterface) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title and the empty right-hand action are reset whenever
        // this screen returns to the front.
        mActivity.setTitleText("幸运大抽奖");
        mActivity.setRightTextClickListener("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_pan;
    }

    @Override
    protected void initData() {
        // Non-focusable lists do not take focus when their data arrives, which keeps the enclosing
        // ScrollView from jumping to them.
        lvHis.setFocusable(false);
        lvRules.setFocusable(false);
        // Requires the creator to supply arguments with goodsId; with no arguments getArguments()
        // returns null and this line throws.
        goodsId = getArguments().getString("goodsId");
        // Member id from preferences, sent with both the draw request and the history request.
        memberId = SPUtils.readPreferences(getContext(), "id");
        names = new ArrayList<>();
        bitmaps = new ArrayList<>();
        paths = new ArrayList<>();
        rules = new ArrayList<>();
        // The adapter reads the rules list itself, so postBitmaps fills rules in place and then
        // calls notifyDataSetChanged.
        rulesAdapter = new StringListAdapter(rules, getContext(), Color.parseColor("#FDD113"), 12);
        lvRules.setAdapter(rulesAdapter);
        luckyHisList = new ArrayList<>();
        luckyHistoryAdapter = new MyLuckyHistoryAdapter(getContext(), luckyHisList);
        lvHis.setAdapter(luckyHistoryAdapter);
        broadcastList = new ArrayList<>();
        // The three requests are not ordered; their responses may arrive in any order.
        postBitmaps();
        postBroadcast();
        postMyLuckyHistory();
    }

    @Override
    protected void setListener() {
        luckPanLayout.setAnimationEndListener(this);
        lvHis.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Loads the next page only when the last visible row is the last adapter row,
                // scrolling has stopped and pages remain; with hisZong 3 this loads page 2, then
                // page 3, then stops because 3 > 3 is false.
                if (lastHisVisible == luckyHistoryAdapter.getCount() && scrollState == SCROLL_STATE_IDLE && hisZong > luckHisPageNo) {
                    luckHisPageNo++;
                    postMyLuckyHistory();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Exclusive end index: with first row 5 and 6 rows visible this gives 11, which
                // equals getCount() when 11 rows exist and the bottom one is shown.
                lastHisVisible = firstVisibleItem + visibleItemCount;
            }
        });
        lvHis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is on the history list the ScrollView is told not to intercept,
                // so the inner list can scroll itself; on ACTION_UP interception is allowed again.
                // Returning false leaves the event to the list.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    @Override
    public void endAnimation(int position) {
        // position is the sector index passed to rotate; go stays disabled from the tap until this
        // point, so a second draw cannot start while the wheel spins.
        ivGo.setEnabled(true);
        if (isFreshHis) {
            ToastUtils.showToast(getContext(), "恭喜您获得:" + names.get(position));
            // Resetting to page 1 makes the history response clear the list and reload it rather
            // than append to it.
            luckHisPageNo = 1;
            postMyLuckyHistory();
        } else {
            ToastUtils.showToast(getContext(), names.get(position));
        }
        // The broadcast is refreshed after every draw, whatever its outcome.
        postBroadcast();
    }

    @Override
    @OnClick(R.id.go)
    public void onClick(View view) {
        // Re-enabled in exactly three places: request error, a reply whose ret is not "ok", or
        // endAnimation after the spin.
        ivGo.setEnabled(false);
        postClick();
    }


    private void postClick() {
        OkHttpUtils
                .post()
                .url("http://appport.auction-server.example:8060/phone/payLucky.action")
                .addParams("memberid", memberId)
                .addParams("goodid", goodsId)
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
                        LuckyBean bean = new Gson().fromJson(response, LuckyBean.class);
                        // Only an "ok" reply spins the wheel; within it, msg containing the
                        // success phrase marks a recorded prize, which turns on the congratulation
                        // toast and the history reload.
                        if (bean.getRet().equals("ok")) {
                            if (bean.getMsg().contains("抽奖成功")) {
                                isFreshHis = true;
                            } else {
                                isFreshHis = false;
                            }
                            int prizeCode = bean.getData().getId();
                            // Server prize ids start at 1 and sectors at 0, so id 3 spins to
                            // sector 2; the 100 is passed to rotate unchanged.
                            luckPanLayout.rotate(prizeCode - 1, 100);
                        } else {
                            // A refused draw never starts an animation, so the button must be
                            // re-enabled here and the server message shown.
                            ivGo.setEnabled(true);
                            ToastUtils.showToast(getContext(), bean.getMsg());
                        }
                    }
                });
    }


    private void postMyLuckyHistory() {
        OkHttpUtils
                .post()
                .url("http://appport.auction-server.example:8060/phone/myLucky.action")
                .addParams("memberid", memberId)
                .addParams("pageNo", luckHisPageNo + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        // Undoes the increment from the scroll listener so the same page is
                        // requested again on the next scroll to the bottom; page 1 never drops to
                        // 0.
                        if (luckHisPageNo > 1) {
                            luckHisPageNo--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        MyLuckyHistoryBean bean = new Gson().fromJson(response, MyLuckyHistoryBean.class);
                        if (bean.getRet().equals("ok")) {
                            hisZong = bean.getZong();
                            // For example a total of 23 becomes 2.3 and then 3 pages, 20 gives 2,
                            // and 0 gives 0, so no further page is ever requested.
                            Double pageCount = Math.ceil(Double.parseDouble(hisZong + "") / 10);
                            hisZong = pageCount.intValue();
                            // An empty data list shows the empty-state text in place of the list.
                            if (bean.getData().size() > 0) {
                                tvHisNone.setVisibility(View.GONE);
                                lvHis.setVisibility(View.VISIBLE);
                                //判断是否加载第一页，是则清空，否则递增
                                if (luckHisPageNo == 1) luckyHisList.clear();
                                luckyHisList.addAll(bean.getData());
                                // Needed because the adapter reads luckyHisList directly.
                                luckyHistoryAdapter.notifyDataSetChanged();
                            } else {
                                tvHisNone.setVisibility(View.VISIBLE);
                                lvHis.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    private void postBroadcast() {
        OkHttpUtils
                .post()
                .url("http://appport.auction-server.example:8060/phone/broadcastLucky.action")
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
                        // With no data, or a non-"ok" reply, the current broadcast stays as it is.
                        if (bean.getRet().equals("ok")) {
                            int size = bean.getData().size();
                            if (size > 0) {
                                // The list is built as the last item followed by all items, so
                                // data [A, B, C] gives the adapter [C, A, B, C].
                                if (broadcastList.size() > 0) broadcastList.clear();
                                broadcastList.add(bean.getData().get(size - 1));
                                broadcastList.addAll(bean.getData());
                                // getView fills the name and goods text views of layout_text_luck
                                // for each entry.
                                broadcastView.setTabAdapter(new TabAdapter(R.layout.layout_text_luck, broadcastList) {
                                    @Override
                                    public void getView(View view, String name, String goods) {
                                        TextView tvName = (TextView) view.findViewById(R.id.layout_luck_name);
                                        TextView tvGoods = (TextView) view.findViewById(R.id.layout_luck_goods);
                                        tvName.setText(name);
                                        tvGoods.setText(goods);
                                    }
                                });
                                // Auto scrolling is started again after each new adapter is set.
                                broadcastView.startAutoScroll();
                            }
                        }
                    }
                });
    }

    /**
     * Handler message codes: UPDATA_BITMAP starts image loading, UPDATA_PAN pushes the loaded
     * bitmaps and names to the wheel.
     */
    public static final int UPDATA_BITMAP = 1;
    public static final int UPDATA_PAN = 2;
    /**
     * Filled by the worker thread in path2Bitmap and read on the handler's thread after UPDATA_PAN
     * arrives.
     */
    private List<Bitmap> bitmaps;
    private List<String> paths;

    private void postBitmaps() {
        // Names and rules are cleared before the request because the response appends to them.
        if (bitmaps.size() > 0) bitmaps.clear();
        if (names.size() > 0) names.clear();
        if (rules.size() > 0) rules.clear();
        OkHttpUtils
                .post()
                .url("http://appport.auction-server.example:8060/phone/luckyDraw.action")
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
                        // Success is judged by the message containing the query-success phrase,
                        // not by ret.
                        if (bean.getMsg().contains("查询成功")) {
                            List<LuckPanStaticBean.DataBean.PrizeBean> beanList = bean.getData().getPrize();
                            rules.addAll(bean.getData().getRule());
                            // names and paths are appended in the same loop, so index i in each
                            // refers to the same prize and to the same wheel sector.
                            for (int i = 0; i < beanList.size(); i++) {
                                names.add(beanList.get(i).getName());
                                //存储图片地址
                                String path = ChangUtil.IMG + beanList.get(i).getPath();
                                KLog.v(path);
                                paths.add(path);
                            }
                            // Image loading is started through the handler rather than inline in
                            // this callback.
                            Message msg = new Message();
                            msg.what = UPDATA_BITMAP;
                            handler.sendMessage(msg);
                            rulesAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(getContext(), bean.getMsg());
                        }
                    }
                });
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that constructs the fragment;
     * UPDATA_PAN updates a view, so that thread must be the main thread.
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
                    rotatePan.setImages(bitmaps);
                    // The array is sized to the list, so the wheel gets exactly one label per
                    // prize.
                    rotatePan.setStr(names.toArray(new String[names.size()]));
                    KLog.d("已更新界面");
                    break;
            }
        }
    };

    private void path2Bitmap() {
        //用glide加载图片成bitmap,必须要开线程才行
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < paths.size(); i++) {
                    Bitmap bitmap = null;
                    try {
                        // SIZE_ORIGINAL keeps the source dimensions, and centerCrop is applied
                        // before the bitmap is returned.
                        bitmap = Glide.with(getContext())
                                .asBitmap()
                                .load(paths.get(i))
                                .centerCrop()
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                    } catch (Exception e) {
                        // On a load failure or interruption bitmap stays null and the loop goes on
                        // to the next path.
                        e.printStackTrace();
                    }
                    // A prize whose image fails still counts, with no bitmap, so the wheel is set.
                    bitmaps.add(bitmap);
                    KLog.e(bitmaps.size());

                    // Starting from an empty list, this holds only after the last path has been
                    // added, so with 8 paths UPDATA_PAN is sent once, after the eighth image.
                    if (bitmaps.size() == paths.size()) {
                        Message msg = new Message();
                        msg.what = UPDATA_PAN;
                        handler.sendMessage(msg);
                    }
                }
            }
        }).start();
    }


}
