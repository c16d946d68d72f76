/*
 * Shows one member's orders for a fixed carstate in a vertical list. onCreate binds the views and
 * calls post once. When the Volley request succeeds, Gson parses the body into Fukuanbean and a
 * fresh adapter is built over its data list. When it fails, a short toast appears. The form sends
 * the member id from shared preferences and the page counter held in pageNo.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.mine.adapter.Daifukuanrecycleadapter;
import com.evsatix.auction.mine.bean.Fukuanbean;
import com.evsatix.auction.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaifukuanActivity extends AppCompatActivity {

    @Bind(R.id.recycleview_daifukuanliebiao)
    RecyclerView recycleviewDaifukuanliebiao;
    @Bind(R.id.carlist_back)
    ImageView backButton;
    @Bind(R.id.textView22)
    TextView titleView;
    /**
     * Page counter that starts at 0; getParams raises it before sending it, so the first request
     * asks for page 1.
     */
    int pageNo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daifukuan);
        // Binding must happen before post, because the response listener writes to
        // recycleviewDaifukuanliebiao.
        ButterKnife.bind(this);

        String url = "http://api.auction-demo.example:8060/myorder.action";
        post(url);
    }

    public void post(String url) {


        // Volley delivers this listener on the main thread, so it can touch the views directly.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                Fukuanbean bean = gson.fromJson(s, Fukuanbean.class);

                List<Fukuanbean.DataBean> list = bean.getData();
                LinearLayoutManager manager = new LinearLayoutManager(DaifukuanActivity.this);
                recycleviewDaifukuanliebiao.setLayoutManager(manager);
                // A new layout manager and adapter are made for each response, so calling post
                // again replaces the shown rows instead of adding to them.
                Daifukuanrecycleadapter daifukuanrecycleadapter = new Daifukuanrecycleadapter(DaifukuanActivity.this, list);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recycleviewDaifukuanliebiao.setAdapter(daifukuanrecycleadapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(DaifukuanActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams to build the form body; appending "" turns the stored
                // preference value into a String.
                params.put("memberid", SPUtils.readPreferences(DaifukuanActivity.this, "id") + "");
                pageNo++;
                params.put("pageNo", pageNo + "");
                // A fixed filter value that is sent with every request from this screen.
                params.put("carstate", "2");
                return params;
            }
        };

        // The tag lets the shared queue cancel all requests tagged "abcPost" together through
        // cancelAll.
        request.setTag("abcPost");
        // DefaultRetryPolicy applies Volley's default timeout and retry count.
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);

    }

    /**
     * finish closes only this activity and returns to the screen that started it.
     */
    @OnClick(R.id.carlist_back)
    public void onViewClicked() {
        finish();
    }
}
