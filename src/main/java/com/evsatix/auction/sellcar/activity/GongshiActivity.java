/*
 * Shows a two-column grid of publicity car entries, fetched page by page by POST, with
 * pull-to-refresh and load-on-scroll. onCreate binds the views, sets up the grid and adapter,
 * requests page 1, and then attaches the scroll and refresh listeners. postjingjia and both
 * listeners share pageNo, which is the page to send, and zong, which is the total from the last
 * response. Page 1 replaces the adapter's list, and later pages append to it.
 */
package com.evsatix.auction.sellcar.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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
import com.evsatix.auction.fragment.canstants.EndLessOnScrollListener;
import com.evsatix.auction.home.amain.adapter.GongShiAdapter;
import com.evsatix.auction.sellcar.bean.GongShi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GongshiActivity  extends AppCompatActivity {


    @Bind(R.id.gongshi_recy)
    RecyclerView gongshiRecy;
    @Bind(R.id.gdpm_swipe)
    SwipeRefreshLayout mRefreshLayout;
    List<GongShi.DataBean.PublicitycarBean> list = new ArrayList<>();
    GongShiAdapter adapter;
    /**
     * zong takes the item total from each response; a page count is derived from it on scroll.
     * pageNo is the page posted next.
     */
    int zong,pageNo=1;
    private EndLessOnScrollListener mEndLessOnScrollListener;
    private int mToPosition;
    private boolean mShouldScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongshi);
        ButterKnife.bind(this);
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        //设置适器类
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gongshiRecy.setLayoutManager(layoutManager);

        // This reassignment replaces the list created at the field, and the adapter is given this
        // new instance.
        list=new ArrayList<>();
        adapter = new GongShiAdapter(list,this);
        gongshiRecy.setAdapter(adapter);

        // The first request goes out before the scroll listener is attached, so it does not depend
        // on that listener.
        postjingjia("http://api.carsale.example:8060/publicity_car.action");

        mEndLessOnScrollListener=new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Example: zong 15 gives ceil(1.5) = 2, so only a scroll that reports currentPage
                // 1 asks for page 2.
                Double pageCount= Math.ceil(Double.parseDouble(""+zong)/10.0);
                if(pageCount.intValue()>currentPage)
                {
                    // pageNo is raised first so that getParams sends the next page. The error
                    // listener takes it back on failure.
                    pageNo++;
                    postjingjia("http://api.carsale.example:8060/publicity_car.action");
                }
            }
        };
        gongshiRecy.addOnScrollListener(mEndLessOnScrollListener);



        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pending requests tagged with this screen are cancelled, so an older page cannot
                // be appended after the reset.
                MyApplication.gethttpqueue().cancelAll(GongshiActivity.this);
                pageNo=1;
                mEndLessOnScrollListener.resetCount();
                postjingjia("http://api.carsale.example:8060/publicity_car.action");
            }
        });


    }


    public void postjingjia(String str) {

        StringRequest request = new StringRequest(Request.Method.POST, str, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                mRefreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                GongShi gongShi = gson.fromJson(s, GongShi.class);
                // The total and the entries are read from the data object with no status check. If
                // getData returns null, this line throws.
                zong = gongShi.getData().getZong();
                List<GongShi.DataBean.PublicitycarBean> publicitycarList = gongShi.getData().getPublicitycar();
                
                // A page-1 response (first load or refresh) clears the list, so the new entries
                // replace the old ones.
                if (pageNo == 1) {
                    list.clear();
                }
                if (list==null){
                    list = publicitycarList;
                } else {
                    for(GongShi.DataBean.PublicitycarBean bean:publicitycarList){
                        list.add(bean);
                    }
                }
                // The adapter already holds this list, so a full refresh redraws the appended
                // entries.
                adapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mRefreshLayout.setRefreshing(false);
                // The rollback makes the next scroll retry the page that failed, and pageNo never
                // drops below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                Toast.makeText(GongshiActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // The page number is the only parameter, and it is read when Volley builds the
                // body.
                params.put("pageNo", pageNo + "");
                return params;

            }
        };

        // The tag lets onRefresh and onDestroy cancel just this screen's requests.
        request.setTag(this);
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later callbacks from touching the views or showing a toast after
        // the screen is destroyed.
        MyApplication.gethttpqueue().cancelAll(this);
        super.onDestroy();
    }

}
