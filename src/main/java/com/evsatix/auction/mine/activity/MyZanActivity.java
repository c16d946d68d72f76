/*
 * Shows a paged list of community items fetched from the zancar endpoint for the stored member id,
 * using the BaseActivity hooks to set the layout, prepare the adapter, attach listeners and make
 * the first request. postZanList is the single request path for both pull refresh (isLoad false)
 * and load-more (isLoad true). It shows the matching spinner, sends pageNo, then hides the spinner
 * and merges the reply into mList, which the adapter shows. pageNo and totalPage are shared by
 * onRefresh, onLoad and the callbacks, and a tapped row opens that item's detail screen.
 */
package com.evsatix.auction.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.community.activity.PublishDetailActivity;
import com.evsatix.auction.community.bean.CommunityBean;
import com.evsatix.auction.mine.adapter.MyZanAdapter;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我赞的
 */
public class MyZanActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RefreshLayout.OnLoadListener, AdapterView.OnItemClickListener {

    @Bind(R.id.zan_activity_listview)
    ListView listView;
    @Bind(R.id.zan_activity_refreshlayout)
    RefreshLayout mRefreshLayout;
    private MyZanAdapter mAdapter;
    private List<CommunityBean.DataBean> mList;
    /**
     * Page that the next request sends. onLoad raises it, onRefresh sets it back to 1, and a
     * failed load undoes the raise.
     */
    private int pageNo = 1;
    /**
     * After a response this holds the raw item total; onLoad derives a page count from it.
     */
    private int totalPage = 1;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_zan);
    }

    @Override
    protected void requestData() {
        postZanList(false);
    }

    @Override
    protected void initData() {
        listView.setBackgroundColor(Color.WHITE);
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);

        mList = new ArrayList<>();
        mAdapter = new MyZanAdapter(mList, this);
        listView.setAdapter(mAdapter);
    }


    @Override
    protected void setListener() {
        listView.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    /**
     * 我赞的
     */
    public void postZanList(final boolean isLoad) {
        if (isLoad) {
            mRefreshLayout.setLoading(true);
        } else {
            mRefreshLayout.setRefreshing(true);
        }
        // Remembers which page this request asked for. A refresh that sets pageNo back to 1 while
        // a load is in flight makes that load's callbacks see a mismatch and leave the list and
        // counter alone. For example, page 3 is pending, the user refreshes so pageNo becomes 1,
        // and the page 3 reply is dropped.
        final int page = pageNo;
        OkHttpUtils.post()
                .url("http://auction-api.example:8060/phone/zancar.action")
                .addParams("memberid", SPUtils.readPreferences(this, "id") + "")
                .addParams("pageNo", pageNo + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.v(e.toString());
                        if (isLoad) {
                            // Rolls back the raise from onLoad so the next load retries the same
                            // page, unless a refresh has already reset pageNo.
                            if (page == pageNo) pageNo--;
                            mRefreshLayout.setLoading(false);
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        if (isLoad) {
                            mRefreshLayout.setLoading(false);
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        // The spinner was already hidden above, so it stops even when a stale
                        // load-more reply is dropped here. Refresh replies are never dropped.
                        if (isLoad && page != pageNo) return;
                        CommunityBean bean = new Gson().fromJson(response, CommunityBean.class);
                        if (bean.getRet().equals("ok")) {
                            // Stores the new item total.
                            totalPage = bean.getZong();
                            // Page 1 replaces the list, and later pages are appended.
                            if (pageNo == 1) {
                                mList.clear();
                            }
                            // A total of 0 shows the empty-state image behind the list, and any
                            // other total restores the white background.
                            if (totalPage == 0) {
                                listView.setBackgroundResource(R.mipmap.bg_no_message);
                            } else {
                                listView.setBackgroundColor(Color.WHITE);
                            }
                            mList.addAll(bean.getData());
                        } else {
                            ToastUtils.showToast(MyZanActivity.this, bean.getMsg());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        postZanList(false);
    }

    @Override
    public void onLoad() {
        // Converts the item total into pages of 10. For example, 25 items give ceil(2.5) = 3
        // pages. The field keeps the item total.
        int pageCount = Double.valueOf(Math.ceil(Double.parseDouble(totalPage + "") / 10)).intValue();
        // No request is made once the last page is reached. With 25 items and pageNo 3, 3 is not
        // above 3, so only the loading spinner is cleared.
        if (pageCount > pageNo) {
            pageNo++;
            postZanList(true);
        } else {
            mRefreshLayout.setLoading(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KLog.d("可点击" + position);
        Intent intent = new Intent(this, PublishDetailActivity.class);
        // Hands the tapped item's id to the detail screen as the string extra "carid".
        intent.putExtra("carid", mList.get(position).getId() + "");
        startActivity(intent);
    }

}
