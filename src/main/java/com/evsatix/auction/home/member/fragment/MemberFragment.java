/*
 * Shows the member center: it loads the stored member's rank, growth entries and activity list
 * from the server and renders them, and it routes taps to other member screens through the host
 * activity. initData sets up two single-span lists and immediately calls post. The post callback
 * parses the JSON reply, appends the activities to the adapter's list and passes the whole bean to
 * handler as a message with what 1. handleMessage then fills the rank texts, shows or hides the
 * three SuperTextViews depending on the member kind, and rebuilds the growth list.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.adapter.ChengZhangAdapter;
import com.evsatix.auction.home.member.adapter.MemberCenterAdapter;
import com.evsatix.auction.home.member.bean.ChengZhangBean;
import com.evsatix.auction.home.member.bean.MemberCenterBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 会员中心主界面
 */
public class MemberFragment extends BaseFragment implements View.OnClickListener {
    public static final int UPDATE_CODE = 1;
    /**
     * Host activity, cast in onAttach; it is used for the title bar and for each screen change
     * started here.
     */
    private MemberInterface mActivity;
    @Bind(R.id.member_fragment_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.member_fragment_stv_delayTui)
    SuperTextView sTvTui;
    @Bind(R.id.member_fragment_stv_delayPay)
    SuperTextView sTvPay;
    @Bind(R.id.member_fragment_stv_delayTi)
    SuperTextView sTvTi;
    @Bind(R.id.member_fragment_stv_clientName)
    SuperTextView sTvClientName;
    @Bind(R.id.chengzhang_recyclerView)
    RecyclerView chengZhangRecy;

    @Bind(R.id.member_fragment_tv_account)
    TextView tvAccount;
    @Bind(R.id.member_fragment_tv_kind)
    TextView tvKind;
    @Bind(R.id.member_fragment_tv_kindstr)
    TextView tvKindStr;
    @Bind(R.id.member_fragment_tv_points)
    TextView tvPoints;

    /**
     * Activity entries shown in recyclerView. The same list object is given to mAdapter, so post
     * clears and refills it in place.
     */
    private List<MemberCenterBean.DataBean.ActivityBean> list;
    private MemberCenterAdapter mAdapter;
    private GridLayoutManager layoutManager;
    private String memberId;

    private GridLayoutManager chengZhangManager;
    private List<ChengZhangBean> chengZhangList;
    private ChengZhangAdapter chengZhangAdapter;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement MemberInterface.
        mActivity = (MemberInterface) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitleText("会员中心");
        // Runs on every resume, so the title and an empty right-hand text are set again when
        // returning from the screens opened in onClick.
        mActivity.setRightTextClickListener("");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }


    @Override
    protected void initData() {
        // Member id read from stored preferences under the key "id"; post sends it as the memberid
        // parameter.
        memberId = SPUtils.readPreferences(getContext(), "id");

        // Span count 1 with horizontal orientation gives a single row that scrolls sideways; the
        // growth list below uses one vertical column.
        layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        chengZhangManager = new GridLayoutManager(getContext(), 1);
        chengZhangManager.setOrientation(GridLayoutManager.VERTICAL);
        chengZhangRecy.setLayoutManager(chengZhangManager);

        list = new ArrayList<>();
        mAdapter = new MemberCenterAdapter(getContext(), list);
        recyclerView.setAdapter(mAdapter);

        chengZhangList = new ArrayList<>();
        chengZhangAdapter = new ChengZhangAdapter(chengZhangList, getContext());
        chengZhangRecy.setAdapter(chengZhangAdapter);

        // Requests the data only after both adapters exist, because the response callback and
        // handler write into their lists.
        post();
    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener(new MemberCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The tapped position indexes the same list the adapter shows; for example, an
                // entry with goodsType 3 opens the exchange screen with "3".
                int goodsType = list.get(i).getGoodsType();
                mActivity.go2IntegralExchangeFragment(String.valueOf(goodsType));
            }
        });
    }

    @Override
    @OnClick({R.id.member_fragment_ll_jifen, R.id.fm_member_birthday, R.id.fm_member_invite, R.id.fm_member_leyuan})
    public void onClick(View view) {
        // Branches on the clicked view's id; any id without a case falls through to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.fm_member_invite:
                // 跳转到邀请好友界面
                mActivity.go2InviteFriendFragment();
                break;
            case R.id.fm_member_leyuan:
                // 跳转到乐园界面
                mActivity.go2LeYuanFragment();
                break;
            case R.id.member_fragment_ll_jifen:
                mActivity.go2MyIntegralFragment();
                break;
            default:
                break;
        }
    }


    /**
     * Created with no explicit Looper, so it uses the looper of the thread that constructs the
     * fragment, and handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                MemberCenterBean bean = (MemberCenterBean) msg.obj;

                MemberCenterBean.DataBean.RankBean rankBean = bean.getData().getRank();

                // A null client name shows a fallback text instead; the other rank fields are set
                // as returned.
                sTvClientName.setRightString(rankBean.getClientName() == null ? "未知" : rankBean.getClientName());
                tvAccount.setText(rankBean.getAccount());
                // The kind number is shown with a "v" prefix; for example, kind 4 becomes "v4".
                tvKind.setText("v" + rankBean.getKind());
                tvKindStr.setText(rankBean.getKindStr());
                tvPoints.setText(rankBean.getPoints());

                //等级为4时在界面上显示竞拍信息，否则不显示
                if (rankBean.getKind() == 4) {
                    sTvPay.setVisibility(View.VISIBLE);
                    sTvTi.setVisibility(View.VISIBLE);
                    sTvTui.setVisibility(View.VISIBLE);
                } else {
                    sTvPay.setVisibility(View.GONE);
                    sTvTi.setVisibility(View.GONE);
                    sTvTui.setVisibility(View.GONE);
                }

                // 成长信息
                List<String> growup = bean.getData().getGrowup();
                // An empty growup list leaves the previous growth entries on screen; a non-empty
                // one replaces them.
                if (growup.size() > 0) {

                    if (chengZhangList.size() > 0) {
                        chengZhangList.clear();
                    }

                    for (int i = 0; i < growup.size(); i++) {
                        // Each entry must contain a ':'. The text before and after it becomes the
                        // two bean values, so "Bids : 12" gives "Bids" and "12". Text after a
                        // second ':' is not used.
                        String[] split = growup.get(i).split(":");
                        chengZhangList.add(new ChengZhangBean(split[0].trim(), split[1].trim()));
                    }
                    chengZhangAdapter.setData(chengZhangList);
                    chengZhangAdapter.notifyDataSetChanged();
                }

            }
        }
    };


    /**
     * 会员中心主界面
     */
    private void post() {
        // Emptied before each request so that a repeat call does not append a second copy of the
        // activities.
        if (list.size() > 0) {
            list.clear();
        }
        OkHttpUtils.post()
                .url("http://appport.auction.example:8060/phone/memberCenter.action")
                .addParams("memberid", memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        // The toast needs a context, so it is skipped once the fragment is no
                        // longer attached to its activity.
                        if (isAdded()) {
                            ToastUtils.showToast(getContext(), "网络异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        MemberCenterBean bean;
                        try {
                            // Malformed JSON is caught here, since Gson's syntax error is a
                            // JsonParseException, and the reply is then ignored.
                            bean = new Gson().fromJson(response, MemberCenterBean.class);
                        } catch (JsonParseException e) {
                            KLog.e(e.toString());
                            return;
                        }
                        // An empty body makes Gson return null. A missing msg also ends processing
                        // here, because the success test below needs it.
                        if (bean == null || bean.getMsg() == null) {
                            return;
                        }
                        // Success is detected by the server's message text containing the success
                        // phrase, not by a status code.
                        if (bean.getMsg().contains("查询成功")) {
                            List<MemberCenterBean.DataBean.ActivityBean> activityList = bean.getData().getActivity();
                            if (activityList.size() > 0) {
                                list.addAll(activityList);
                            }
                            // The rank and growth views are filled by handler rather than here;
                            // the activity list is refreshed directly after the message is queued.
                            Message message = new Message();
                            message.obj = bean;
                            message.what = 1;
                            handler.sendMessage(message);

                            mAdapter.setData(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(getContext(), bean.getMsg());
                        }
                    }
                });
    }

}
