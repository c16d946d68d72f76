/*
 * Lists the signed-in user's followed cars in a one-column RecyclerView, filled page by page from
 * a POST endpoint. onCreate binds the views, then initData builds the list, adapter and layout
 * manager that setListener and post rely on, so that order must hold. post sends the current
 * pageNo, and its response overwrites zong and either replaces or extends the shared list.
 * Scrolling to the end asks for the next page while zong allows it, pull-to-refresh restarts from
 * page 1, and tapping a row opens that car's details.
 */
package com.evsatix.auction.mine.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.evsatix.auction.mine.adapter.MyAttentionAdapter;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.sellcar.activity.CarDetailActivity;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.views.MyDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttentionActivity extends AppCompatActivity {
    @Bind(R.id.recy_myguanzhu)
    RecyclerView recyMyguanzhu;
    /**
     * Shared with the scroll listener, which setListener builds around it to detect the end of the
     * list.
     */
    private GridLayoutManager gridLayoutManager;
    private MyAttentionAdapter myAttentionAdapter;
    private EndLessOnScrollListener mEndLessOnScrollListener;//自定义上滑监听
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    private int pageNo = 1;//加载页序号
    /**
     * Holds the total from the latest response; onLoadMore derives a page count from it without
     * changing it.
     */
    private int zong = 1;
    /**
     * The one list shared with the adapter and the click handler. The handler indexes it by the
     * clicked position, so it must stay in step with what the adapter shows.
     */
    private List<Carloss.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myguanzhu);
        // Must run before initData, which uses both bound views.
        ButterKnife.bind(this);
        initData();
        setData();
        setListener();
    }

    private void setListener() {
        // A row tap opens CarDetailActivity with jump code 7, the car id and the first-listed time
        // in epoch millis as strings, and the row's bean passed as a Parcelable.
        myAttentionAdapter.setOnItemClickListener(new MyAttentionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, int id) {
                Intent intent = new Intent(MyAttentionActivity.this, CarDetailActivity.class);
                intent.putExtra("jingJumpCode", 7);
                intent.putExtra("idcar", "" + id);
                intent.putExtra("loss_firsttime", "" + list.get(postion).getFirsttime().getTime());
                intent.putExtra("jingJiaCarInfo", (Parcelable) list.get(postion));
                MyAttentionActivity.this.startActivity(intent);
            }
        });

        mEndLessOnScrollListener = new EndLessOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The page count is ceil(zong / 10). A zong of 25 gives ceil(2.5) = 3, so pages
                // load while currentPage is below 3. A zong of 0 gives 0, so nothing more loads.
                Double pages = Math.ceil(Double.parseDouble("" + zong) / 10);
                int pageCount = pages.intValue();
                if (pageCount > currentPage) {
                    // Raised before posting, so getParams sends the next page and onResponse
                    // appends rather than clearing.
                    pageNo++;
                    post("http://appport.example:8060/phone/user_follow.action");
                }
            }
        };
        recyMyguanzhu.addOnScrollListener(mEndLessOnScrollListener);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops this screen's queued requests first, so a late page cannot append after
                // the list restarts.
                MyApplication.gethttpqueue().cancelAll(MyAttentionActivity.this);
                pageNo = 1;
                mEndLessOnScrollListener.resetCount();
                post("http://appport.example:8060/phone/user_follow.action");
                // The spinner stops at once and does not wait for the response.
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setData() {
        post("http://appport.example:8060/phone/user_follow.action");
    }

    private void initData() {
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        recyMyguanzhu.addItemDecoration(new MyDecoration(this, 1));
        gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyMyguanzhu.setLayoutManager(gridLayoutManager);
        // Created before the adapter, which is given this same list.
        list = new ArrayList<Carloss.DataBean>();
        myAttentionAdapter = new MyAttentionAdapter(list, MyAttentionActivity.this);
        // Added after MyDecoration, so both decorations add their offsets to each row.
        recyMyguanzhu.addItemDecoration(new SpaceItemDecoration(30));
        recyMyguanzhu.setAdapter(myAttentionAdapter);
    }

    //自定义item间距
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Top gap in pixels for every row after the first. initData passes 30.
         */
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        //除第一项外，在每项顶部留出间距
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildPosition(view) != 0) {
                outRect.top = space;
            }
        }

    }

    //------------------------------请求接口获取信息------------------------------------------------------------
    public void post(String uri) {
        //申请post网络请求
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,//基本请求方式
                uri,//地址
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //成功响应
                        KLog.v(response);
                        Carloss carloss = new Gson().fromJson(response, Carloss.class);
                        // zong arrives as a string. A non-numeric value makes parseInt throw
                        // before the list is touched.
                        zong = Integer.parseInt(carloss.getZong());
                        // Page 1 replaces the rows, which covers both the first load and a
                        // refresh. Later pages append.
                        if (pageNo == 1) {
                            list.clear();
                        }
                        list.addAll(carloss.getData());
                        myAttentionAdapter.setData(list);
                        myAttentionAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //失败响应
                        KLog.e(error.toString());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                //请求参数
                Map<String, String> map = new HashMap<>();
                // If the stored id is null, the string concatenation sends the text "null".
                map.put("id", SPUtils.readPreferences(MyAttentionActivity.this, "id") + "");
                // Read when Volley builds the request body, so it carries the pageNo current at
                // send time.
                map.put("pageNo", pageNo + "");
                return map;
            }
        };
        // Tagged with this screen, so onRefresh cancels only its own pending requests.
        stringRequest.setTag(this);
        // Uses Volley's default timeout and retry count.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the generated unbind, which nulls both view fields.
        ButterKnife.unbind(this);
    }


}
