/*
 * Shows one member's orders for a third fixed carstate. onCreate binds the views and sends one
 * POST through the shared Volley queue. On success the body is logged, Gson parses it into
 * DaiticheBean, its data fills a new vertical list adapter, and the server's msg is shown as a
 * toast. On failure a fixed toast appears, and the back button finishes the activity.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.evsatix.auction.mine.bean.DaiticheBean;
import com.evsatix.auction.mine.bean.DaiticherecyAdapter;
import com.evsatix.auction.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaiticheActivity extends AppCompatActivity {

    @Bind(R.id.daitiche_recycler)
    RecyclerView daiticheRecycler;
    @Bind(R.id.carlist_back)
    ImageView backButton;
    @Bind(R.id.textView22)
    TextView titleView;
    int pageNo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daitiche);
        ButterKnife.bind(this);
        String url = "http://api.auction-demo.example:8060/myorder.action";
        post(url);
    }

    public void post(String url) {


        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                // The raw body goes to standard out and to the verbose log under the tag
                // "xoxoxoxo" before it is parsed.
                System.out.println(s);
                Log.v("xoxoxoxo", s);
                DaiticheBean bean = gson.fromJson(s, DaiticheBean.class);
                List<DaiticheBean.DataBean> dataBeanList = bean.getData();

                LinearLayoutManager manager = new LinearLayoutManager(DaiticheActivity.this);
                // Vertical is already the LinearLayoutManager default; the orientation is set here
                // before the manager is attached.
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                daiticheRecycler.setLayoutManager(manager);
                // Each response builds a new adapter, so the rows are replaced rather than
                // extended.
                DaiticherecyAdapter daiticherecyAdapter = new DaiticherecyAdapter(dataBeanList, DaiticheActivity.this);
                daiticheRecycler.setAdapter(daiticherecyAdapter);
                // The toast shows whatever msg the server returned, after the list has been
                // filled.
                Toast.makeText(DaiticheActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(DaiticheActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("memberid", SPUtils.readPreferences(DaiticheActivity.this, "id") + "");
                // pageNo starts from 0, so the first request sends page 1.
                pageNo++;
                params.put("pageNo", pageNo + "");
                params.put("carstate", "4");
                return params;
            }
        };

        // DaifukuanActivity and DaiguohuActivity use the same tag, so cancelling "abcPost" drops
        // the requests of all three screens.
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);


    }

    @OnClick(R.id.carlist_back)
    public void onViewClicked() {
        finish();
    }
}
