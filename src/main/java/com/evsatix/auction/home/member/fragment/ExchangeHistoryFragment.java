/*
 * Shows a paged list of the member's exchange records, loaded ten entries per page, with
 * pull-to-refresh and load-more. initData builds the adapter over the shared list and fetches page
 * one. onRefresh resets pageNo to 1 and onLoad advances it; both then call post, which shows the
 * matching spinner and sends memberid and pageNo. The response callbacks stop that spinner and
 * either rebuild the list on page one or append to it on later pages. When a load-more request
 * fails, pageNo is rolled back.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.adapter.ExchangeHistoryAdapter;
import com.evsatix.auction.home.member.bean.ExchangeHistoryBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ExchangeHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RefreshLayout.OnLoadListener {
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.refresh)
    RefreshLayout mRefreshLayout;
    private MemberInterface mActivity;
    /**
     * Shared with the adapter. Page one replaces its contents, and later pages append to it.
     */
    private List<ExchangeHistoryBean.DataBean> list;
    private ExchangeHistoryAdapter mAdapter;
    /**
     * Page number sent with the next request. It starts at 1 and is changed by onRefresh, onLoad
     * and the error rollback.
     */
    private int pageNo = 1;
    /**
     * Count of pages, not records, once page one has arrived. It stays 0 until then, so onLoad
     * fetches nothing more.
     */
    private int totalPage = 0;
    private String memberId;

    @Override
    protected int getLayoutId() {
        return R.layout.listview_refresh;
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = (MemberInterface) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitleText("兑换记录");
        mActivity.setRightTextClickListener("");
    }

    @Override
    protected void initData() {
        // The member id stored under the key "id" in preferences is sent with every request.
        memberId = SPUtils.readPreferences(getContext(), "id");
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        listView.setDivider(new ColorDrawable(Color.parseColor("#f1f1f1")));
        listView.setDividerHeight(1);
        list = new ArrayList<>();
        mAdapter = new ExchangeHistoryAdapter(list, getContext());
        listView.setAdapter(mAdapter);
        post(false);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    /**
     * isLoad picks which spinner is shown and later stopped: true for load-more at the bottom of
     * the list, false for the pull-to-refresh indicator.
     */
    private void post(boolean isLoad) {

        if (isLoad) {
            mRefreshLayout.setLoading(true);
        } else {
            mRefreshLayout.setRefreshing(true);
        }
        OkHttpUtils
                .post()
                .url("http://api.example:8060/phone/pointsPayRecord.action")
                .addParams("memberid", memberId)
                .addParams("pageNo", pageNo + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e);
                        if (isAdded()) {
                            ToastUtils.showToast(getContext(), "加载失败");
                        }
                        if (isLoad) {
                            // onLoad already incremented pageNo before calling post. A failed
                            // load-more undoes that, so the same page is asked for again next
                            // time.
                            pageNo--;
                            mRefreshLayout.setLoading(false);
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isLoad) {
                            mRefreshLayout.setLoading(false);
                        } else {
                            if (isAdded()) {
                                mRefreshLayout.setRefreshing(false);
                            }
                        }
                        KLog.v(response);
                        ExchangeHistoryBean bean = new Gson().fromJson(response, ExchangeHistoryBean.class);
                        if (bean.getMsg().contains("查询成功")) {
                            if (pageNo == 1) {
                                list.clear();
                                // The server returns a record count, and pages hold ten records. A
                                // count of 23 gives ceil(2.3) = 3 pages, and a count of 0 gives 0
                                // pages.
                                totalPage = bean.getZong();
                                Double pageCount = Math.ceil(Double.parseDouble("" + totalPage) / 10);
                                totalPage = pageCount.intValue();
                            }
                            // Later pages reach this line with pageNo above 1, so they are
                            // appended after the records already shown.
                            list.addAll(bean.getData());
                            mAdapter.setData(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(getContext(), bean.getMsg());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        post(false);
    }

    @Override
    public void onLoad() {
        // Fetches only while pages remain. With totalPage 3 and pageNo 3, the spinner is just
        // stopped.
        if (totalPage > pageNo) {
            pageNo++;
            post(true);
        } else {
            mRefreshLayout.setLoading(false);
            mAdapter.notifyDataSetChanged();
        }
    }
}
