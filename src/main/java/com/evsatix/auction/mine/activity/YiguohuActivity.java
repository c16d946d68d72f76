/*
 * Loads one page of order records for the stored member and shows them in a vertical RecyclerView.
 * onCreate binds views and calls post, which adds a Volley POST to the application's shared queue.
 * The request's getParams sends memberid (read through SPUtils under "id"), the next pageNo, and
 * carstate 7. The success listener parses the reply with Gson into YiguohuBean and builds a new
 * layout manager and YiguohuAdapter each time it runs. The error listener does nothing, so on
 * failure the list stays without an adapter.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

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
import com.evsatix.auction.mine.adapter.YiguohuAdapter;
import com.evsatix.auction.mine.bean.YiguohuBean;
import com.evsatix.auction.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YiguohuActivity extends AppCompatActivity {

    @Bind(R.id.yiguohu_recycle)
    RecyclerView yiguohuRecycle;
    /**
     * Starts at 0 and is incremented before it is sent, so the first request asks for page 1.
     */
    int pageNo = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yiguohu);
        ButterKnife.bind(this);
        post();
    }

    public void post( ) {
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "http://192.168.0.90:8038/lyc/myorder.action",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        System.out.println(response);
                        Log.v("xoxoxoxo",response);
                        YiguohuBean yiguohuBean = gson.fromJson(response, YiguohuBean.class);
                         List<YiguohuBean.DataBean> daiguohuList;
                         daiguohuList = yiguohuBean.getData();
                        // The layout manager and adapter are set only here, after a reply arrives;
                        // until then the RecyclerView shows nothing.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(YiguohuActivity.this);
                        yiguohuRecycle.setLayoutManager(linearLayoutManager);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        yiguohuRecycle.setAdapter(new YiguohuAdapter(daiguohuList, YiguohuActivity.this));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> map = new HashMap<>();
                map.put("memberid", SPUtils.readPreferences(YiguohuActivity.this,"id"));
                // The increment happens inside getParams, so the page number advances whenever
                // Volley asks this request for its parameters, not once per call to post.
                pageNo++;
                map.put("pageNo",pageNo+"");
                map.put("carstate","7");
                return map;
            }
        };

        // The tag lets the shared queue cancel this request by the tag "abcPost".
        stringRequest.setTag("abcPost");
        stringRequest.setRetryPolicy( new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);
    }
}
