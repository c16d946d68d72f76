/*
 * Lists the member's successful car deals as a paged list that can be pulled to refresh. initData
 * sets up the list and adapter and asks for page 1, and setListener adds load-more on scroll and
 * pull refresh. Every request goes through post to the app's shared Volley queue, and each reply
 * is merged into mDatas, which the adapter shows. pageNo and zong are shared by the listeners and
 * the response handlers: pageNo picks the page sent, and zong limits how far load-more goes.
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
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.fragment.canstants.EndLessOnScrollListener;
import com.evsatix.auction.mine.adapter.MySuccessAdapter;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySuccessActivity extends AppCompatActivity {

    @Bind(R.id.chengjiaocar_recycle_activity)
    RecyclerView recylecar;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * Page sent by the next post. It starts at 1, rises on load-more, returns to 1 on refresh and
     * steps back after a network error.
     */
    private int pageNo = 1;
    List<Carloss.DataBean> mDatas;
    private MySuccessAdapter chengjiaocarAdapter;
    /**
     * Before the first reply this is 1. After an "ok" reply it holds the page count, not the raw
     * total.
     */
    private int zong = 1;
    private EndLessOnScrollListener mEndLessOnScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengjiao);
        ButterKnife.bind(this);
        // initData must run first because it creates gridLayoutManager, which the scroll listener
        // in setListener is built with.
        initData();
        setListener();
    }

    private void setListener() {
        //上拉加载
        mEndLessOnScrollListener = new EndLessOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The listener supplies currentPage. A request goes out only while the page count
                // is above it, so with zong 3 and currentPage 2 one more page is asked for.
                if (zong > currentPage) {
                    pageNo++;
                    post("http://auction-api.example:8060/successcar.action");
                }
            }
        };
        recylecar.addOnScrollListener(mEndLessOnScrollListener);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels this screen's in-flight requests so replies for older pages are not
                // delivered into the list that is being refreshed.
                MyApplication.gethttpqueue().cancelAll(MySuccessActivity.this);
                pageNo = 1;
                mEndLessOnScrollListener.resetCount();
                post("http://auction-api.example:8060/successcar.action");
                // The spinner is hidden as soon as the request is queued, not when the reply
                // arrives.
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initData() {
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylecar.setLayoutManager(layoutManager);
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // This one-column grid replaces the linear manager set just above. It is the manager the
        // scroll listener is built with, so the listener watches the one that is actually
        // attached.
        recylecar.setLayoutManager(gridLayoutManager);
        mDatas = new ArrayList<>();
        chengjiaocarAdapter = new MySuccessAdapter(mDatas, this);
        recylecar.setAdapter(chengjiaocarAdapter);
        post("http://auction-api.example:8060/successcar.action");
    }

    /**
     * Sends a POST for the current pageNo. On "ok" it updates the page count and the list;
     * otherwise it shows the server message. Network errors are logged and the page number is stepped back.
     */
    public void post(String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Carloss carloss = new Gson().fromJson(response, Carloss.class);
                if (carloss.getRet().equals("ok")) {
                    // Turns the total string into pages of 10. For "25": 25 / 10 = 2.5, ceil gives
                    // 3, so zong becomes 3. Integer.parseInt throws if the total is not numeric.
                    zong = Integer.parseInt(carloss.getZong());
                    Double pageCount = Math.ceil(Double.parseDouble(zong + "") / 10);
                    zong = pageCount.intValue();
                    // Page 1 replaces the list, and later pages are appended.
                    if (pageNo == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(carloss.getData());
                    chengjiaocarAdapter.setData(mDatas);
                } else {
                    ToastUtils.showToast(MySuccessActivity.this, carloss.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KLog.e(error.toString());
                // Undoes the load-more step so the next scroll asks for the same page again.
                // pageNo never goes below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", SPUtils.readPreferences(MySuccessActivity.this, "id"));
                params.put("pageNo", pageNo + "");
                return params;
            }

        };

        // Tagged with this screen, so onRefresh cancels only its own pending requests.
        stringRequest.setTag(this);

        // Uses Volley's default timeout and retry settings.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());

        MyApplication.gethttpqueue().add(stringRequest);

    }
}
