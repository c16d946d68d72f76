/*
 * Lists type-1 vouchers for the member id read from preferences, one page of ten at a time, from
 * the voucher endpoint. initData creates the list and adapter and fetches page 1. onRefresh
 * fetches page 1 again, and onLoad advances pageNo until it reaches totalPage. post remembers its
 * page in requestPage. Its callbacks use it to ignore outdated load-more replies and to step
 * pageNo back after a failed load.
 */
package com.evsatix.auction.mine.fragment.quan;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.mine.adapter.QuanAdapter;
import com.evsatix.auction.mine.bean.QuanBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QuanUnusedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.refresh)
    RefreshLayout mRefreshLayout;

    private QuanAdapter mAdapter;
    private List<QuanBean.DataBean> list;
    private String memberId;
    /**
     * The current page. It is reset to 1 on init and refresh, raised by onLoad, and lowered again
     * if that load fails.
     */
    private int pageNo = 1;
    private int type = 1;
    /**
     * Set only from a successful page-1 reply. While it is 0, onLoad does not request further
     * pages.
     */
    private int totalPage = 0;

    @Override
    protected int getLayoutId() {
          return R.layout.listview_refresh;
    }

    @Override
    protected void initData() {
        memberId = SPUtils.readPreferences(getContext(), "id");
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        list = new ArrayList<>();
        // The rows are changed only in place after this, each time followed by
        // notifyDataSetChanged.
        mAdapter = new QuanAdapter(getContext(), list,type);
        listView.setAdapter(mAdapter);
        pageNo = 1;
        post(false);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        post(false);
    }

    @Override
    public void onLoad() {
        // For example, with totalPage 2 and pageNo 1, page 2 is requested. With pageNo 2, the
        // loading indicator just stops.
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
        // pageNo may change before a callback runs, so the requested page is kept here for
        // comparison.
        final int requestPage = pageNo;

        OkHttpUtils.post()
                .url("http://appport.carauction.example:8060/phone/voucher.action")
                .addParams("memberid", memberId)
                .addParams("type", "" + type)
                .addParams("pageNo", "" + pageNo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Returns pageNo to the page before the failed one so a later onLoad asks
                        // for it again. This does not happen if a refresh has already reset pageNo
                        // to something else.
                        if (isLoad && pageNo == requestPage) pageNo--;
                        if (isLoad)
                            mRefreshLayout.setLoading(false);
                        else mRefreshLayout.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The refresh indicator is only touched while the fragment is still added.
                        if (isLoad)
                            mRefreshLayout.setLoading(false);
                        else if (isAdded())
                            mRefreshLayout.setRefreshing(false);
                        KLog.v(s);
                        // Ignores a load-more reply that arrives after pageNo has changed, such as
                        // after a refresh, so stale rows are not appended.
                        if (isLoad && requestPage != pageNo) return;
                        QuanBean bean = new Gson().fromJson(s, QuanBean.class);
                        if(bean.getRet().equals("ok")){
                            // A first-page reply clears the old rows and recomputes totalPage;
                            // later pages are appended.
                            if (requestPage == 1) {
                                list.clear();
                                // total item count -> page count, ten items per page
                                totalPage = bean.getZong();
                                // For example, 10 items gives 1.0, which is 1 page, and 11 items
                                // rounds 1.1 up to 2 pages.
                                Double pageCount = Math.ceil(Double.parseDouble("" + totalPage) / 10);
                                totalPage = pageCount.intValue();
                            }
                            list.addAll(bean.getData());
                        }else ToastUtils.showToast(getContext(),bean.getMsg());

                        mAdapter.notifyDataSetChanged();
                    }
                });

    }
}
