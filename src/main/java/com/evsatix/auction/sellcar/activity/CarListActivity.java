/*
 * Shows the cars of one auction, whose id comes from the intent, in a RecyclerView, fetching them
 * page by page with POST requests through the application's shared Volley queue. onCreate builds
 * the adapter over carList and sends the first page request. It also adds a scroll listener that
 * asks for the next page and a swipe refresh that cancels pending requests and reloads page one.
 * postCarList merges each page into carList and passes the position from getOverCarNum to the
 * adapter. postIndex updates only that position after a child screen returns 400. Every request is
 * tagged with the activity, so refresh and onDestroy can cancel them together.
 */
package com.evsatix.auction.sellcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.fragment.canstants.EndLessOnScrollListener;
import com.evsatix.auction.sellcar.adapter.CarListAdaper;
import com.evsatix.auction.sellcar.bean.PaimaihuiCarListBean;
import com.evsatix.auction.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarListActivity extends AppCompatActivity {
    @Bind(R.id.tv_cardiqu)
    TextView tvCardiqu;
    @Bind(R.id.recycle_carliebiao)RecyclerView recycleCarliebiao;
    @Bind(R.id.carlist_back)ImageView iv_back;
    @Bind(R.id.textView22)TextView textView22;
    @Bind(R.id.textView)TextView textView;
    @Bind(R.id.textView26)TextView textView26;
    @Bind(R.id.carlist_title)LinearLayout llCarTitle;
    @Bind(R.id.layout_swipe_refresh)SwipeRefreshLayout mRefreshLayout;
    /**
     * Page sent with each list request: it starts at 1, the scroll listener raises it, refresh
     * resets it to 1, and a failed later page steps it back.
     */
    private int pageNo = 1;
    private int zong = 0;
    /**
     * Position from getOverCarNum, given to the adapter and used minus one as the scroll target;
     * it is -1 until the first successful response.
     */
    private int currentSellPosition = -1;
    /**
     * Read from preferences under the key id and sent as memberid with every list request.
     */
    private String memberId ="";
    private int paimaihuiId;
    /**
     * 0 shows the title bar and 1 hides it; any other value leaves the layout's own visibility.
     */
    private int paimaiJumpType;
    /**
     * The one list handed to the adapter through setData; pages are appended to it and it is
     * cleared only when page 1 arrives.
     */
    List<PaimaihuiCarListBean.CarInfoBean>carList = null;
    private CarListAdaper carListAdaper;
    private EndLessOnScrollListener mEndLessOnScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carlist);
        ButterKnife.bind(this);
        // Both extras fall back to 0 when the intent does not carry them.
        paimaihuiId = getIntent().getIntExtra("paimaihuiid",0);
        paimaiJumpType = getIntent().getIntExtra("paimaiJumpType",0);
        //给下拉刷新加颜色
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        memberId = SPUtils.readPreferences(this, "id");

        //根据跳转类型决定标题栏是否显示
        if(paimaiJumpType == 0){
            llCarTitle.setVisibility(View.VISIBLE);
        }else if(paimaiJumpType == 1){
            llCarTitle.setVisibility(View.GONE);
        }

        // Must exist before the adapter and the first request, since postCarList appends to it and
        // hands it to setData.
        carList = new ArrayList<>();
        //初始化recyclerview
        carListAdaper = new CarListAdaper(this,carList,paimaihuiId,null);
        recycleCarliebiao.setAdapter(carListAdaper);
        //加载车辆列表
        postCarList(paimaihuiId,"http://appport.carmarket.example:8060/carByauctionid.action");
        //初始化布局管理器
        final GridLayoutManager manager = new GridLayoutManager(this, 1);
        // A span count of 1 makes the grid a single-column vertical list.
        manager.setOrientation(GridLayoutManager.VERTICAL);
        //为RecyclerView设置布局管理器
        recycleCarliebiao.setLayoutManager(manager);
        //为RecyclerView创建了OnScrollListener的子类即EndLessOnScrollListener，通过EndLessOnScrollListener中的loadMore实现加载更多数据
        mEndLessOnScrollListener = new EndLessOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                //在RecyclerView's底部且可以加载的时候
                Double dbZong = Math.ceil(Double.parseDouble(zong+"")/10);

                    // dbZong is ceil(zong / 10), the page count at ten per page; e.g. zong 25
                    // gives 3, so at currentPage 2 a further page is requested, and at currentPage
                    // 3 nothing is sent.
                    if(dbZong.intValue() > currentPage){
                    // getParams reads the pageNo field when Volley builds the request body, so it
                    // must be raised before postCarList queues the request.
                    pageNo= pageNo + 1;
                    postCarList(paimaihuiId,"http://appport.carmarket.example:8060/carByauctionid.action");
                }
            }

        };
        //为RecyclerView添加滑动监听
        recycleCarliebiao.addOnScrollListener(mEndLessOnScrollListener);
        //设置下拉刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling everything tagged with this activity keeps a pending later page from
                // appending after page 1 has cleared the list.
                MyApplication.gethttpqueue().cancelAll(CarListActivity.this);
                pageNo = 1;
                mEndLessOnScrollListener.resetCount();//重置当前页数以重新记录页数
                //加载数据
                postCarList(paimaihuiId,"http://appport.carmarket.example:8060/carByauctionid.action");
            }
        });
    }

    @OnClick({R.id.carlist_back, R.id.tv_cardiqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carlist_back:
                //返回按钮
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回结果1000时，把结果传给上一个页面并关闭本页面
        if(resultCode == 1000){
            setResult(1000);
            finish();
        }
        // 返回结果400时，重新获取当前位置并刷新列表
        if(resultCode == 400){
            postIndex(paimaihuiId,"http://appport.carmarket.example:8060/getCarIdAuction.action");
        }
    }
    /**
     * Asks the server for the current position of the auction; when code is 1, it passes the
     * returned data value to the adapter with the existing carList and scrolls to the item before
     * it, e.g. data 5 scrolls to index 4. The car list itself is not reloaded, and a network error
     * or malformed JSON leaves the screen as it is.
     */
    public void postIndex(final int paimaihuiid, String url){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if(object.getInt("code")==1){
                        carListAdaper.setData(carList,object.getInt("data"));
                        carListAdaper.notifyDataSetChanged();
                        recycleCarliebiao.scrollToPosition(object.getInt("data") -1 );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> map = new HashMap<String, String>();
                map.put("auctionId", paimaihuiid + "");
                return map;
            }
        };
        // The tag lets cancelAll(this) in onRefresh and onDestroy remove this request.
        stringRequest.setTag(this);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);
    }

    /**
     * Sends pageNo, auctionID and memberid, then on a success message either replaces carList
     * (page 1) or appends to it (later pages) and refreshes the adapter; otherwise it shows the
     * server's message in a toast.
     */
    public void postCarList(final int paimaihuiid, String url){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // The refresh spinner stops on every response, whether or not it reports success.
                mRefreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                PaimaihuiCarListBean paimaihuiCarListBean = gson.fromJson(s,PaimaihuiCarListBean.class);
                // Success is judged only by comparing msg with a fixed text.
                if(paimaihuiCarListBean.getMsg().equals("查询成功")){
                    currentSellPosition = paimaihuiCarListBean.getOverCarNum();
                    // Page 1 replaces the rows, so a refresh does not duplicate them after earlier
                    // pages.
                    if(pageNo == 1){
                        carList.clear();
                    }
                    carList.addAll(paimaihuiCarListBean.getData());
                    carListAdaper.setData(carList,currentSellPosition);
                    carListAdaper.notifyDataSetChanged();
                    // Only the first page scrolls; e.g. getOverCarNum 8 scrolls to index 7, while
                    // later pages leave the scroll where the user has it.
                    if(pageNo == 1){
                        recycleCarliebiao.scrollToPosition(currentSellPosition -1 );
                    }
                }else{
                    //查询失败
                    Toast.makeText(CarListActivity.this, paimaihuiCarListBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mRefreshLayout.setRefreshing(false);
                KLog.e(volleyError.toString());
                // Stepping back makes the next load request ask for the failed page again; page 1
                // is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> map = new HashMap<String, String>();
                // The values are read when Volley sends the request, not when postCarList is
                // called.
                map.put("pageNo", pageNo + "");
                map.put("auctionID", paimaihuiid + "");
                map.put("memberid", memberId);
                return map;
            }
        };
        stringRequest.setTag(this);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the requests tagged with this activity stops their listeners from touching
        // views after the activity is destroyed.
        MyApplication.gethttpqueue().cancelAll(this);
        super.onDestroy();
    }
}
