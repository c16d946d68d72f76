/*
 * Lists one member's orders for another fixed carstate and reuses one adapter. onCreate runs
 * initData, setData and setListener in that order. initData attaches a vertical layout manager and
 * an adapter over an empty list. setData then posts the request, and the response replaces the
 * contents of that list and notifies the adapter. A failed request shows a short toast.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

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
import com.evsatix.auction.mine.adapter.DaiguohuAdapter;
import com.evsatix.auction.mine.bean.DaiguohuBean;
import com.evsatix.auction.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaiguohuActivity extends AppCompatActivity {

    @Bind(R.id.daiguohu_recycle)
    RecyclerView daiguohuRecycle;
    /**
     * This is the same list the adapter holds, and the activity changes it in place, so it must
     * not be reassigned once the adapter has it.
     */
    private List<DaiguohuBean.DataBean> list;
    private DaiguohuAdapter daiguohuAdapter;
    int pageNo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daiguohu);
        ButterKnife.bind(this);
        // initData must run before setData, because the response listener uses list and
        // daiguohuAdapter, which would still be null otherwise.
        initData();
        setData();
        setListener();
    }

    private void setData() {
        String url = "http://api.auction-demo.example:8060/myorder.action";
        post(url);
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        daiguohuRecycle.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        list = new ArrayList<>();
        daiguohuAdapter = new DaiguohuAdapter(list, this);
        daiguohuRecycle.setAdapter(daiguohuAdapter);

    }

    public void post(String url) {

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                DaiguohuBean daiguohuBean = gson.fromJson(s, DaiguohuBean.class);
                // Clearing first makes each response replace the shown rows; a response whose data
                // is null leaves the list empty.
                if (list.size() > 0)
                    list.clear();
                if (daiguohuBean.getData() != null)
                    list.addAll(daiguohuBean.getData());
                // Notifying once, after both the clear and the add, redraws every row in one pass.
                daiguohuAdapter.notifyDataSetChanged();
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(DaiguohuActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The counter is raised before it is read, so the first request sends pageNo 1 and
                // each later getParams call sends the next number.
                pageNo++;
                params.put("memberid", SPUtils.readPreferences(DaiguohuActivity.this, "id") + "");
                params.put("pageNo", pageNo + "");
                params.put("carstate", "6");
                return params;

            }
        };

        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }
    /**
     * Empty: no listeners are attached on this screen.
     */
    private void setListener() {
    }
}
