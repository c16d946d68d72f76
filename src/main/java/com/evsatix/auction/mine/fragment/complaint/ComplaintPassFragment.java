/*
 * Shows complaint records requested with status 2, paged, in a ListView through ComplaintAdapter,
 * using the same refresh and load-more scheme as the status-1 list. Unlike that list, it turns the
 * server's total into a page count of ten rows per page. Row taps and dialog clicks reach this
 * class but do nothing.
 */
package com.evsatix.auction.mine.fragment.complaint;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.mine.adapter.ComplaintAdapter;
import com.evsatix.auction.mine.bean.ComplaintBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.alertview.OnItemClickListener;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ComplaintPassFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener, ComplaintAdapter.MyClickListener, OnItemClickListener {

    @Bind(R.id.listview)
    ListView mListView;
    @Bind(R.id.refresh)
    RefreshLayout mRefreshLayout;

    /**
     * Starts at 1; refresh resets it, load-more raises it, and a failed load lowers it again.
     */
    private int pageNo = 1;
    /**
     * Holds the page count worked out from page 1; while it is 0, onLoad requests nothing.
     */
    private int totalPage = 0;
    private String memberId = "";
    private List<ComplaintBean.DataBean> mList;
    private ComplaintAdapter mAdapter;
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complaint;
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    @Override
    protected void initData() {
        memberId = SPUtils.readPreferences(getContext(), "id");
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        mList = new ArrayList<ComplaintBean.DataBean>();
        mAdapter = new ComplaintAdapter(getContext(), mList, this);
        mListView.setAdapter(mAdapter);
        post(false);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        post(false);
    }

    /**
     * Example: with totalPage 2 and pageNo 1, page 2 is requested; once pageNo is 2, the indicator
     * is simply closed.
     */
    @Override
    public void onLoad() {
        if (totalPage > pageNo) {
            pageNo++;
            post(true);
        } else {
            mRefreshLayout.setLoading(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void post(final boolean isLoad) {
        if (isLoad) mRefreshLayout.setLoading(true);
        else mRefreshLayout.setRefreshing(true);
        // Lets the callbacks detect that pageNo moved while this request was in flight.
        final int requestPage = pageNo;
        OkHttpUtils.post()
                .url("http://api.example:8060/phone/selectComplainRecord.action")
                .addParams("status", "2")
                .addParams("pageNo", "" + pageNo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isLoad) mRefreshLayout.setLoading(false);
                        else mRefreshLayout.setRefreshing(false);
                        // Rolls back the failed page only if no newer request has changed pageNo
                        // since.
                        if (isLoad && pageNo == requestPage) pageNo--;
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isLoad) mRefreshLayout.setLoading(false);
                        else if (isAdded()) mRefreshLayout.setRefreshing(false);
                        KLog.v(response);
                        // A load reply for a page that is no longer current, such as one arriving
                        // after a refresh, is ignored.
                        if (isLoad && requestPage != pageNo) return;
                        ComplaintBean bean = new Gson().fromJson(response, ComplaintBean.class);
                        if (bean.getRet().equals("ok")) {
                            if (pageNo == 1) {
                                mList.clear();
                                totalPage = bean.getTotalPage();
                                // the server's total is turned into a page count of 10 items per page
                                Double page = Math.ceil((Double.parseDouble("" + totalPage) / 10));
                                // Example: 25 gives 2.5, rounded up to 3 pages; 20 gives 2; 0
                                // gives 0, so no further page is ever requested.
                                totalPage = page.intValue();
                            }
                            mList.addAll(bean.getData());
                        } else ToastUtils.showToast(getContext(), bean.getMsg());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Row taps from ComplaintAdapter are accepted but have no effect here.
     */
    @Override
    public void clickListener(View v, int pos) {

    }

    /**
     * Dialog item clicks are accepted but ignored.
     */
    @Override
    public void onItemClick(Object o, int position) {

    }
}
