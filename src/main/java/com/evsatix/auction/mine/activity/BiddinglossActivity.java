/*
 * Lists Carloss records page by page in a list that supports pull-to-refresh and endless
 * scrolling. onCreate binds the views, then initData builds the empty list, layout manager and
 * adapter, setData asks for the first page, and setListener wires up paging and refresh. Every
 * load goes through post, a Volley POST whose parameters carry the stored member id and the
 * current pageNo. Its reply sets zong and either replaces (page 1) or extends mDatas before the
 * adapter is refreshed. The scroll listener, the refresh handler and the response callback all
 * share pageNo and zong.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.fragment.canstants.EndLessOnScrollListener;
import com.evsatix.auction.mine.adapter.BiddinglossAdapter;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiddinglossActivity extends AppCompatActivity {

    @Bind(R.id.biddingloss_recycle)
    RecyclerView biddinglossRecycle;

    @Bind(R.id.biddingloss_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    public  List<Carloss.DataBean> mDatas;
    private LinearLayoutManager layoutManager;
    private BiddinglossAdapter biddinglossAdapter;
    private EndLessOnScrollListener mEndLessOnScrollListener;
    private GridLayoutManager gridLayoutManager;
    /**
     * Page to request next. getParams reads it when the request is sent, so it must be set before
     * post is called.
     */
    int pageNo = 1;
    /**
     * Total record count from the last reply, used to work out how many pages exist.
     */
    private int zong = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biddingloss);
        // Binding must come before initData, which uses the bound views.
        ButterKnife.bind(this);
        initData();
        setData();
        setListener();
    }

    private void setListener() {
        // Built with gridLayoutManager, so initData must run first or the listener receives null.
        mEndLessOnScrollListener = new EndLessOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Worked example: zong 25 gives 25/10 = 2.5, which ceil rounds up to 3 pages. With
                // currentPage 2 the next page is requested; with currentPage 3 nothing happens.
                // zong 0 gives 0 pages, so no further load is made.
                Double aDouble = Double.parseDouble(zong + "");
                Double pageCount = Math.ceil((aDouble / 10));
                int totalPages = pageCount.intValue();
                if (totalPages > currentPage) {
                    BiddinglossActivity.this.pageNo++;
                    post("http://app.auctionhost.example:8060/losecar.action");
                }
            }
        };
        biddinglossRecycle.addOnScrollListener(mEndLessOnScrollListener);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Drops any requests still queued under this activity's tag, so an older page that
                // is still in flight is not delivered into the reset list.
                MyApplication.gethttpqueue().cancelAll(BiddinglossActivity.this);
                // Going back to page 1 makes the next reply clear mDatas, and resetCount restarts
                // the scroll listener's own page count.
                pageNo = 1;
                mEndLessOnScrollListener.resetCount();
                post("http://app.auctionhost.example:8060/losecar.action");
                // The spinner is hidden as soon as the request is queued, not when its reply
                // arrives.
                swipeRefreshLayout.setRefreshing(false);

            }
        });

    }

    private void setData() {
        post("http://app.auctionhost.example:8060/losecar.action");
    }

    private void initData() {
        swipeRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        mDatas = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        biddinglossRecycle.setLayoutManager(layoutManager);
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // This one-column grid manager replaces the linear one set above, and it is the instance
        // the scroll listener watches.
        biddinglossRecycle.setLayoutManager(gridLayoutManager);
        biddinglossAdapter = new BiddinglossAdapter(mDatas, this);
        biddinglossRecycle.setAdapter(biddinglossAdapter);
    }


    public void post(String url) {

        final StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Carloss carloss = new Gson().fromJson(s, Carloss.class);
                        // Integer.parseInt throws NumberFormatException if the total is not a
                        // plain integer string.
                        zong = Integer.parseInt(carloss.getZong());
                        // Page 1 replaces the list; later pages are appended to it.
                        if (pageNo == 1) mDatas.clear();
                        mDatas.addAll(carloss.getData());
                        biddinglossAdapter.setData(mDatas);
                        biddinglossAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // memberid comes from the stored preference id, turned into a string by
                // concatenation.
                params.put("memberid", SPUtils.readPreferences(BiddinglossActivity.this, "id") + "");
                params.put("pageNo", pageNo + "");
                return params;
            }
        };
        // The tag lets the refresh handler cancel this request with cancelAll(this).
        request.setTag(this);
        //设置Retry重连的机制
        request.setRetryPolicy(new DefaultRetryPolicy());
        //Volley调用队列加入请求信息
        MyApplication.gethttpqueue().add(request);
    }
}
