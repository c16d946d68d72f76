/*
 * Shows a paged list of car entries that it fetches by POST from one endpoint, with
 * pull-to-refresh and load-on-scroll. onCreate binds the views first, because initData and
 * setListener both use them. initData must run before setListener, since the scroll listener is
 * built from the grid layout manager that initData creates. The request code and the listeners
 * share pageNo (the page to send), zong (the server's item total) and mDatas (the adapter's list).
 * A response for page 1 replaces the list, and responses for later pages append to it.
 */
package com.evsatix.auction.sellcar.activity;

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
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.sellcar.adapter.ChengjiaocarAdapter;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChengjiaoActivity extends AppCompatActivity{

    @Bind(R.id.chengjiaocar_recycle_activity)
    RecyclerView recylecar;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    List<Carloss.DataBean> mDatas;
    /**
     * Holds the item total from the last "ok" response. onLoadMore derives a page count from it.
     */
    private int zong=1;
    private ChengjiaocarAdapter chengjiaocarAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager layoutManager;
    private EndLessOnScrollListener mEndLessOnScrollListener;
    private int pageNo=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengjiao);
        ButterKnife.bind(this);
        initData();
        setListener();

    }

    private void setListener() {
        // gridLayoutManager is null here unless initData has already run.
        mEndLessOnScrollListener=new EndLessOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Example: zong 23 gives ceil(2.3) = 3 pages, so from currentPage 2 one more page
                // is requested, and from currentPage 3 none is.
                Double pageCount= Math.ceil(Double.parseDouble(""+zong)/10.0);
                if(pageCount.intValue()>currentPage)
                {
                    // pageNo is raised before posting so that getParams sends the new page. The
                    // error listener lowers it again if the request fails.
                    pageNo++;
                    post("http://api.carsale.example:8060/successcar.action");
                }
            }
        };
        recylecar.addOnScrollListener(mEndLessOnScrollListener);
        mRefreshLayout.setOnRefreshListener(new  SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling this screen's pending requests keeps a late page response from being
                // appended after the reset.
                MyApplication.gethttpqueue().cancelAll(ChengjiaoActivity.this);
                pageNo=1;
                // The scroll listener is reset along with pageNo before page 1 is requested again.
                mEndLessOnScrollListener.resetCount();
                post("http://api.carsale.example:8060/successcar.action");
            }
        });
    }

    private void initData() {
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        //线性布局管理器
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylecar.setLayoutManager(layoutManager);
        gridLayoutManager = new GridLayoutManager(this,1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // This replaces the linear manager set just above, so the one-column grid is the manager
        // in use. It is also the one the scroll listener watches.
        recylecar.setLayoutManager(gridLayoutManager);
        // 第三步，设置数据源
        mDatas = new ArrayList<>();
        // 第四步设置适配器
        chengjiaocarAdapter = new ChengjiaocarAdapter(mDatas, this);
        recylecar.setAdapter(chengjiaocarAdapter);
        post("http://api.carsale.example:8060/successcar.action");
    }

    public void post(String str) {

        StringRequest request = new StringRequest(Request.Method.POST, str, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // The refresh spinner stops on every delivered response, whether it is "ok" or
                // not.
                mRefreshLayout.setRefreshing(false);
                KLog.v(s);
                Gson gson = new Gson();
                Carloss carloss = gson.fromJson(s, Carloss.class);
                if (carloss.getRet().equals("ok")) {

                    // parseInt throws if zong is missing or not numeric.
                    zong=  Integer.parseInt(carloss.getZong());
                    // Page 1 comes from the first load or a refresh, so its entries replace the
                    // old ones rather than being added after them.
                    if(pageNo==1)
                    {
                        mDatas.clear();
                    }
                    mDatas.addAll(carloss.getData());
                    chengjiaocarAdapter.setData(mDatas);
                } else {
                    // On any ret other than "ok", the server's message is shown and the list stays
                    // unchanged.
                    ToastUtils.showToast(ChengjiaoActivity.this, carloss.getMsg());
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mRefreshLayout.setRefreshing(false);
                KLog.e(volleyError.toString());
                // Rolling back lets the next scroll ask for the same page again. The check keeps
                // pageNo at 1 or above.
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                //请求参数
                params.put("id", SPUtils.readPreferences(ChengjiaoActivity.this, "id"));
                // Volley calls getParams when it builds the body, so the pageNo sent is the value
                // at that moment.
                params.put("pageNo", pageNo+"");
                return params;
            }
        };

        // Tagged with this screen, so onRefresh cancels only its own pending requests.
        request.setTag(this);
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled so that their callbacks don't reach views of a destroyed
        // screen.
        MyApplication.gethttpqueue().cancelAll(this);
        super.onDestroy();
    }

}
