/*
 * Shows the member's points records page by page, filtered by one of five type tabs. getData posts
 * the current pageNo, member id and type, and it snapshots the page and type it asked for. The
 * callback drops replies whose page or type no longer match; otherwise it resets the list and
 * totals on page 1 and appends rows on later pages. Scrolling near the end raises pageNo while
 * more pages remain, and a tab tap resets to page 1 with a new type. onPause resets the page, so
 * onStart reloads from the first page.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.fragment.canstants.EndLessOnScrollListener;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.adapter.MyIntegralAdapter;
import com.evsatix.auction.home.member.bean.MyIntegralBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.MyDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 积分明细
 */
public class MyIntegralFragment extends BaseFragment implements View.OnClickListener {
    private MemberInterface mActivity;

    @Bind(R.id.member_fragment_my_myPoints)
    TextView tvPoints;
    @Bind(R.id.member_fragment_my_tips)
    TextView tvTips;
    @Bind(R.id.member_fragment_my_recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.member_fragment_my_tv1)
    TextView tv1Success;
    @Bind(R.id.member_fragment_my_tv2)
    TextView tv2Sign;
    @Bind(R.id.member_fragment_my_tv3)
    TextView tv3Invite;
    @Bind(R.id.member_fragment_my_tv4)
    TextView tv4Dui;
    @Bind(R.id.member_fragment_my_tv5)
    TextView tv5Guo;

    private List<MyIntegralBean.DataBean> list;
    private MyIntegralAdapter mAdapter;
    private GridLayoutManager mLayoutManager;

    private List<TextView> mTextViews;
    private String memberId;
    /**
     * Next page to request, starting at 1. It is changed by scrolling, tab taps, onPause and the
     * error rollback.
     */
    private int pageNo = 1;
    /**
     * Record type sent with each request; it is 0 until a tab is tapped, then 1 to 5.
     */
    private int type = 0;
    /**
     * Set from the first page's total record count, then turned into a page count that the scroll
     * listener compares against.
     */
    private int zong = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_my_integral;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MemberInterface) activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, with whatever pageNo and type are current; after
        // onPause this is page 1.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitleText("");
        mActivity.setRightTextClickListener("积分说明");
    }

    @Override
    public void onPause() {
        super.onPause();
        pageNo = 1;
    }


    @Override
    protected void initData() {
        memberId = SPUtils.readPreferences(getActivity(), "id");
        // The order matches the tabs, so index 0 is the first tab and setTextColor can take the
        // tab position.
        mTextViews = new ArrayList<>();
        mTextViews.add(tv1Success);
        mTextViews.add(tv2Sign);
        mTextViews.add(tv3Invite);
        mTextViews.add(tv4Dui);
        mTextViews.add(tv5Guo);

        mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new MyDecoration(getContext(), GridLayoutManager.VERTICAL));

        list = new ArrayList<>();
        mAdapter = new MyIntegralAdapter(list, getContext());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        recyclerView.addOnScrollListener(new EndLessOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Loads another page only while the page count exceeds the page the listener
                // reports. For example, with 3 pages, reports of 1 and 2 load more, and a report
                // of 3 stops.
                if (zong > currentPage) {
                    pageNo++;
                    getData();
                }
            }
        });
    }

    private void getData() {
        // The page and type are captured so the callbacks can tell whether the request is still
        // the current one.
        final int reqPage = pageNo;
        final int reqType = type;
        OkHttpUtils.post()
                .url("http://appport.auction.example:8060/phone/pointsRecord.action")
                .addParams("pageNo", pageNo + "")// 加载的页数
                .addParams("memberid", memberId)
                .addParams("type", type + "")// 记录类型
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        // A failed later page is rolled back so the next scroll asks for it again,
                        // but only if no newer page or type change has happened. A failed page 1
                        // keeps pageNo at 1.
                        if (reqPage > 1 && reqPage == pageNo && reqType == type) {
                            pageNo--;
                        }
                        if (isAdded()) {
                            ToastUtils.showToast(getContext(), "加载失败");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        // A reply for an older tab or page is discarded. For example, tapping tab
                        // 2 while tab 1's request is pending sets type to 2, so tab 1's reply is
                        // ignored.
                        if (reqType != type || reqPage != pageNo) {
                            return;
                        }
                        MyIntegralBean bean = new Gson().fromJson(response, MyIntegralBean.class);
                        if (bean.getMsg().contains("查询成功")) {
                            // Page 1 starts a new listing: old rows are dropped, and the points,
                            // tips and page count are refreshed from this reply.
                            if (reqPage == 1) {
                                list.clear();
                                // 总条数
                                zong = bean.getZong();
                                Double aDouble = Double.parseDouble(zong + "");
                                // Ten records per page, rounded up: 23 records give 2.3, which
                                // becomes 3 pages.
                                Double pageCount = Math.ceil(aDouble / 10);
                                zong = pageCount.intValue();

                                tvPoints.setText(bean.getMyPoints() + "");
                                tvTips.setText(bean.getTips());
                            }
                            list.addAll(bean.getData());

                            // Because rows accumulate, this only fires when no page so far has
                            // returned any rows.
                            if (list.size() == 0) {
                                ToastUtils.showToast(getContext(), "暂无数据");
                            }

                            mAdapter.setData(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(getContext(), bean.getMsg());
                        }
                    }
                });
    }


    @Override
    @OnClick({R.id.member_fragment_my_ll1, R.id.member_fragment_my_ll2, R.id.member_fragment_my_ll3,
            R.id.member_fragment_my_ll4, R.id.member_fragment_my_ll5})
    public void onClick(View view) {
        // Every tap restarts at page 1, so the reply clears the list and recomputes the page count
        // for the new type.
        pageNo = 1;
        switch (view.getId()) {
            case R.id.member_fragment_my_ll1:
                // Each tab sets its type (1 to 5) and highlights the label at index type minus
                // one.
                type = 1;
                getData();
                setTextColor(0);
                break;
            case R.id.member_fragment_my_ll2:
                type = 2;
                getData();
                setTextColor(1);
                break;
            case R.id.member_fragment_my_ll3:
                type = 3;
                getData();
                setTextColor(2);
                break;
            case R.id.member_fragment_my_ll4:
                type = 4;
                getData();
                setTextColor(3);
                break;
            case R.id.member_fragment_my_ll5:
                type = 5;
                getData();
                setTextColor(4);
                break;
            default:
                break;
        }
    }

    private void setTextColor(int position) {
        // The label at position gets the highlight color and all others get the default color. A
        // position outside 0 to 4 leaves every label in the default color.
        for (int i = 0; i < mTextViews.size(); i++) {
            if (position == i) {
                mTextViews.get(i).setTextColor(Color.parseColor("#ec5f2a"));
            } else {
                mTextViews.get(i).setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
