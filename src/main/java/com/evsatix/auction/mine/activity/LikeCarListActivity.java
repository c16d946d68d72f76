/*
 * Lists cars that match the user's followed car types and brands, paging through a server endpoint
 * with Volley. onCreate reads the stored member id, builds a one-column list and requests page 0.
 * initData then adds load-more when the list reaches the bottom, plus pull-to-refresh. Each
 * request is a form POST whose parameters are built when it is sent, from static selections held
 * by MalfunctionFragment and BrandFragment. The response handler keeps pageNo (pages loaded), zong
 * (the server's total) and carList in step, and refreshes the adapter from carList.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.evsatix.auction.mine.OnRcvScrollListener;
import com.evsatix.auction.mine.adapter.LikeCarListAdaper;
import com.evsatix.auction.mine.fragment.like.MalfunctionFragment;
import com.evsatix.auction.mine.like.BrandFragment;
import com.evsatix.auction.sellcar.bean.PaimaihuiHome;
import com.evsatix.auction.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LikeCarListActivity extends AppCompatActivity {
    @Bind(R.id.recycle_carliebiao)
    RecyclerView recycleCarliebiao;
    private String params;
    private int paimaihuiId;
    private int paimaiJumpType;
    GridLayoutManager layoutManager;
    private LikeCarListAdaper carListAdaper;
    /**
     * Number of pages loaded so far. Load-more passes it as page, and getParams then sends page +
     * 1.
     */
    private int pageNo = 0;
    /**
     * Total reported by the server. Load-more compares it with carList.size() and stops once every
     * car is shown.
     */
    private int zong = 0;
    private String memberId = "";
    private String id;

    @Bind(R.id.layout_swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likecarlist);
        ButterKnife.bind(this);
        // id and memberId read the same stored key; only id is sent in the request.
        id = SPUtils.readPreferences(LikeCarListActivity.this, "id");
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);

        memberId = SPUtils.readPreferences(LikeCarListActivity.this, "id");
        carList = new ArrayList<>();
        // paimaihuiId still holds its default of 0 here, because nothing sets it before this line.
        carListAdaper = new LikeCarListAdaper(LikeCarListActivity.this, carList, paimaihuiId);
        recycleCarliebiao.setAdapter(carListAdaper);
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycleCarliebiao.setLayoutManager(layoutManager);
        // The first load uses page 0, so the response handler clears the list and restarts pageNo.
        postLikeCarList("http://appport.example:8060/phone/addMemberLoveBrand.action", pageNo);
        initData();
    }

    @OnClick(R.id.carlist_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carlist_back:
                finish();
                break;
        }
    }

    /**
     * Shared with the adapter through its constructor and setData. It is cleared and appended in
     * place, never replaced.
     */
    List<PaimaihuiHome.DataBean.CarInfoBean> carList = null;

    public void postLikeCarList(String url, final int page) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException if ret is missing; the catch below only
                        // logs it. Any value other than ok is ignored.
                        String retData = jsonObject.getString("ret");
                        if (retData.equals("ok")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // zong is updated even when the array is empty, so the bottom check
                            // always uses the latest total.
                            zong = data.getInt("zong");
                            JSONArray array = data.getJSONArray("车辆信息");
                            if (array.length() > 0) {
                                // A page-0 response replaces the list. For example, a refresh
                                // after 3 pages sets pageNo to 0 and clears the cars, and the
                                // increment below then leaves pageNo at 1.
                                if (page == 0) {
                                    pageNo = 0;
                                    carList.clear();
                                }
                                pageNo += 1;
                                // The same response is parsed again with Gson to get typed car
                                // beans; the JSONObject pass above reads only ret, zong and the
                                // array length.
                                PaimaihuiHome paimaihomeinfo = new Gson().fromJson(response, PaimaihuiHome.class);
                                //添加数据
                                carList.addAll(paimaihomeinfo.getData().get车辆信息());
                                //通知适配器刷新数据
                                carListAdaper.setData(carList);
                                carListAdaper.notifyDataSetChanged();
                            } else {
                                // An empty array, even on page 0, keeps the old list on screen,
                                // because clearing happens only when cars arrive.
                                Toast.makeText(LikeCarListActivity.this, "暂无车辆", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(LikeCarListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", id);
                String carTypes = "";
                // Joins the selected car types with commas, then trims the trailing comma: [a, b]
                // gives a,b. With nothing selected the value stays empty.
                for (String rest : MalfunctionFragment.params) {
                    carTypes += rest + ",";
                }
                if (carTypes.length() > 0) {
                    carTypes = carTypes.substring(0, carTypes.length() - 1);
                }
                String carBrands = "";
                for (int i = 0; i < BrandFragment.params.size(); i++) {
                    // Each brand entry is a map, and its id value is sent, joined the same way as
                    // the types.
                    String brand = BrandFragment.params.get(i).get("id");
                    carBrands += brand + ",";
                }
                if (carBrands.length() > 0) {
                    carBrands = carBrands.substring(0, carBrands.length()-1);
                }
                map.put("attionCarType", carTypes);
                map.put("attionCarBand", carBrands);
                // Server page numbers start at 1: page 0 is sent as 1, and page 2 as 3.
                map.put("pageNo", String.valueOf(page + 1));
                return map;
            }
        };
        // The tag lets requests be cancelled as a group through the shared queue.
        stringRequest.setTag("abcPost");
        // Uses Volley's default timeout and retry settings.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);
    }


    private void initData() {
        recycleCarliebiao.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onBottom() {
                // Loads the next page only while fewer cars are shown than the server total.
                if (carList.size() < zong) {
                    postLikeCarList("http://appport.example:8060/phone/addMemberLoveBrand.action", pageNo);
                }
            }
        });

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request below passes page 0, so a response with cars resets pageNo in the
                // handler. If the response has no cars, pageNo stays at 1.
                pageNo = 1;
                postLikeCarList("http://appport.example:8060/phone/addMemberLoveBrand.action", 0);
                // The spinner is hidden at once, not when the response arrives.
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 列表滑动列表监听事件，用来判断滑动到底部
     */
    public interface OnBottomListener {
        //当滑动到底部的时候会触发该方法
        void onBottom();
    }
}
