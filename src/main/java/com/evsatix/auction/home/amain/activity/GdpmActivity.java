/*
 * Lists auction rooms in a vertical RecyclerView with pull-to-refresh. The data comes from a
 * Volley POST to the auctionroom endpoint. onCreate binds the views, and initData wires the layout
 * manager, adapter and refresh listener. setData then sends the first request. post is the shared
 * request path: each successful reply replaces list, stores the first room's id, and shows the
 * background image only when the list is empty. A launched screen returning result code 1000
 * closes this activity too.
 */
package com.evsatix.auction.home.amain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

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
import com.evsatix.auction.home.amain.adapter.GdpmAdapter;
import com.evsatix.auction.home.amain.bean.Gdpmbean;
import com.evsatix.auction.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GdpmActivity extends AppCompatActivity {
    @Bind(R.id.gdpm_recy)
    RecyclerView gdpmRecy;
    @Bind(R.id.gdpm_swipe)
    SwipeRefreshLayout gdpmSwipe;
    private GdpmAdapter mAdapter;
    private ImageView background;
    private List<Gdpmbean.DataBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdpm);
        ButterKnife.bind(this);
        initData();
        setData();
    }

    private void setData() {
        post("http://appport.auction.example:8060/auctionroom.action");
    }

    private void initData() {
        mAdapter = new GdpmAdapter(this, list);
        background = (ImageView) findViewById(R.id.background);
        list = new ArrayList<>();
        //设置刷新的样式为橙色
        gdpmSwipe.setColorSchemeResources(R.color.orange_yz);
        gdpmSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                post("http://appport.auction.example:8060/auctionroom.action");
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置RecyclerView的朝向
        manager.setOrientation(OrientationHelper.VERTICAL);
        gdpmRecy.setLayoutManager(manager);
        //给RecyclerView赋适配器
        gdpmRecy.setAdapter(mAdapter);


    }

    /**
     * Any request code is accepted; only result code 1000 matters, and it finishes this screen as
     * well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {
            finish();
        }
    }

    /**
     * Called both for the first load and on each pull-to-refresh; the request carries no form
     * parameters because getParams returns an empty map.
     */
    public void post(String url) {


        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // The spinner is stopped first, so it also stops when the reply is an error.
                gdpmSwipe.setRefreshing(false);
                try {
                    JSONObject object = new JSONObject(s);
                    // A ret of "err" leaves the current list and view untouched. A JSON parse
                    // failure is only printed, and the reply still goes on to Gson.
                    if (object.getString("ret").equals("err")) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Gdpmbean gdpmbean = new Gson().fromJson(s, Gdpmbean.class);
                // The list is cleared and refilled from the reply each time, so there is no paging
                // here.
                if (list.size() > 0) {
                    list.clear();
                }
                list.addAll(gdpmbean.getData());
                if (list.size() > 0) {
                    background.setVisibility(View.GONE);
                    // The first room's id is kept in two places: the "auctionId" preference and
                    // the static MyApplication.saveid.
                    SPUtils.writePreferences(GdpmActivity.this, "auctionId", list.get(0).getId() + "");
                    MyApplication.saveid = list.get(0).getId();
                    mAdapter.setData(list);
                    mAdapter.notifyDataSetChanged();
                }else{
                    mAdapter.setData(list);
                    mAdapter.notifyDataSetChanged();
                    background.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            // A network error only stops the spinner; the previous list stays on screen.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                gdpmSwipe.setRefreshing(false);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                return new HashMap<>();
            }


        };

        // The "abcPost" tag lets queued requests be cancelled as a group through the Volley
        // queue's cancelAll.
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        //提交请求
        MyApplication.gethttpqueue().add(request);
    }
}
