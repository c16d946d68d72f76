/*
 * Shows a two-column grid of records fetched page by page with Volley POST requests that send the
 * page number and the stored member id. onCreate sets up the grid, adapter, a scroll listener that
 * asks for the next page and a swipe listener that restarts from page 1, and all three go through
 * postjingjia. Its callbacks run on the main thread and update the shared pageNo, zong and list
 * fields. A response for page 1 replaces the list, later pages are appended, and a failed request
 * past page 1 steps pageNo back.
 */
package com.evsatix.auction.home.amain.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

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
import com.evsatix.auction.login.bean.CarjingpaiBean;
import com.evsatix.auction.mine.adapter.ShopCarAdapter;
import com.evsatix.auction.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JingjiaActivity extends AppCompatActivity {
    RecyclerView recylecar;
    ShopCarAdapter adapter;
    List<CarjingpaiBean.DataBean> list;
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Page asked for by the next request; getParams reads it only when Volley builds the request
     * body.
     */
    int pageNo =1;
    private String memberId;
    /**
     * Total item count from the last response, zero until one arrives; onLoadMore turns it into a
     * page count at ten items per page.
     */
    int zong;
    private EndLessOnScrollListener mEndLessOnScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingjia);
        recylecar= (RecyclerView) findViewById(R.id.recycle);
        mRefreshLayout= (SwipeRefreshLayout) findViewById(R.id.layout_swipe_refresh);
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        // Member id read from preferences and sent as memberid with every request.
        memberId= SPUtils.readPreferences(this,"id");
        GridLayoutManager manager = new GridLayoutManager(this,2);
        recylecar.setLayoutManager(manager);
        String url_jinjia="http://api.service.example:8060/newlycarauction.action";
        // The first request is queued before list and adapter exist; its callback runs on the main
        // thread after onCreate returns, when both are set.
        postjingjia(url_jinjia);
        manager.setOrientation(OrientationHelper.VERTICAL);
        list=new ArrayList<>();
        adapter=new ShopCarAdapter(list,JingjiaActivity.this);
        recylecar.setAdapter(adapter);
        //获取数据
        mEndLessOnScrollListener = new EndLessOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The page count is zong divided by ten, rounded up: zong 25 gives 2.5, then 3
                // pages, so loading goes on while currentPage is 1 or 2. Before the first response
                // zong is 0, so nothing loads.
                double v = Double.parseDouble(zong + "") / 10;
                Double v1 = Math.ceil(v);
                int pages = v1.intValue();
                if(pages>currentPage){
                    pageNo=pageNo+1;
                    String url_jinjia = "http://api.service.example:8060/newlycarauction.action";
                    postjingjia(url_jinjia);
                }
            }
        };
        //为RecyclerView添加监听器
        recylecar.addOnScrollListener( mEndLessOnScrollListener);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                // Resets the scroll listener's count along with pageNo, so that paging restarts
                // from the first page after a pull.
                mEndLessOnScrollListener.resetCount();
                String url = "http://api.service.example:8060/newlycarauction.action";
                postjingjia(url);
            }
        });

    }

    public void postjingjia(String url){
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // Stops the swipe spinner whether a refresh or a load-more started this request.
                mRefreshLayout.setRefreshing(false);
                CarjingpaiBean shopCarFastBean=new Gson().fromJson(s,CarjingpaiBean.class);
                zong = shopCarFastBean.getZong();
                List<CarjingpaiBean.DataBean> data = shopCarFastBean.getData();
                // Page 1 replaces the current contents; any later page is appended to them.
                if (pageNo == 1) {
                    list.clear();
                }

                if (list == null) {
                    list = data;
                } else {
                    list.addAll(data);
                }
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mRefreshLayout.setRefreshing(false);
                KLog.e(volleyError.toString());
                // Undoes the increment made in onLoadMore so the next scroll asks for the same
                // page again; page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // Built when Volley sends the request, so the body carries pageNo as it is at that
                // moment.
                map.put("pageNo",pageNo+"");
                map.put("memberid",memberId);
                return map;
            }
        };
        // The tag lets every request tagged this way be cancelled together through the queue's
        // cancelAll.
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }
}
