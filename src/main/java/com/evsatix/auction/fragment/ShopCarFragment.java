/*
 * Shows a vertical list of auction cars and keeps it in step with the server through Volley POSTs
 * on the app's shared queue, all tagged "abcPost". Creating the view asks for auction data, whose
 * first entry's id goes into preferences and MyApplication.saveid, and then loads the car list
 * into carList, which the adapter holds. Each list response replaces carList, passes the server's
 * over-car count to the adapter as its position and scrolls there. A Handler message then shows
 * the empty-state image when the list is empty. Pull-to-refresh resets pageNo and reloads; an
 * activity result of 400 refreshes only the position, and 1000 clears the list.
 */
package com.evsatix.auction.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.evsatix.auction.sellcar.bean.Auction;
import com.evsatix.auction.sellcar.bean.PaimaihuiCarListBean;
import com.evsatix.auction.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCarFragment extends Fragment {

    private ImageView img;
    /**
     * Page number sent with each car-list request; it starts at 1 and pull-to-refresh sets it back
     * to 1.
     */
    private int pageNo = 1;
    private int zong = 0;
    /**
     * Holds -1 until the first successful list response, then the server's over-car count, which
     * also marks the row the list scrolls to.
     */
    private int currentSellPosition = -1;
    /**
     * Member id read from preferences under "id" in onCreateView; it stays empty before that and
     * is sent as "memberid".
     */
    private String memberId = "";
    private CarListAdaper carListAdaper;
    /**
     * One list instance is shared with the adapter, so responses clear and refill it in place and
     * the adapter's reference stays valid.
     */
    List<PaimaihuiCarListBean.CarInfoBean> carList = null;
    private EndLessOnScrollListener mEndLessOnScrollListener;
    RecyclerView recycleCarliebiao;
    TextView textView22, textView, textView26;
    LinearLayout llCarTitle;
    SwipeRefreshLayout mRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_car, null);
        //获取拍卖场ID
        post("http://api.auction.example:8060/newlytwoauction.action");
        recycleCarliebiao = (RecyclerView) view.findViewById(R.id.recycle_carliebiao);
        textView22 = (TextView) view.findViewById(R.id.textView22);
        img = (ImageView) view.findViewById(R.id.img);
        textView = (TextView) view.findViewById(R.id.textView);
        textView26 = (TextView) view.findViewById(R.id.textView26);
        llCarTitle = (LinearLayout) view.findViewById(R.id.carlist_title);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.layout_swipe_refresh);
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        memberId = SPUtils.readPreferences(getContext(), "id");

        carList = new ArrayList<>();
        // MyApplication.saveid is read here while the auction request sent above may still be
        // pending, so the adapter gets the id as it stood before that response.
        carListAdaper = new CarListAdaper(getActivity(), carList, MyApplication.saveid, this);
        recycleCarliebiao.setAdapter(carListAdaper);

        // A one-column grid, so the cars are laid out as a plain vertical list.
        GridLayoutManager carListlayoutManager = new GridLayoutManager(getContext(), 1);
        carListlayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycleCarliebiao.setLayoutManager(carListlayoutManager);
        //第一次加载数据
        postCarList(-1, "http://api.auction.example:8060/carByauctionid.action");
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the reload; getParams reads pageNo only when Volley builds the
                // request body, so the refresh always asks for page 1.
                pageNo = 1;
                //加载数据
                postCarList(-1, "http://api.auction.example:8060/carByauctionid.action");
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // requestCode is not checked, so any child returning 400 triggers a position refresh
        // without reloading the cars, and 1000 empties the list and its view.
        if (resultCode == 400) {
            postIndex(-1, "http://api.auction.example:8060/getCarIdAuction.action");

        }
        if (resultCode == 1000) {
            carList.clear();
            carListAdaper.notifyDataSetChanged();

        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message's what value is ignored; only carList's size decides whether the
            // empty-state image shows.
            if (carList.size() > 0) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
        }
    };


    public void post(String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //返回值
                        Auction homePage = new Gson().fromJson(response, Auction.class);
                        // Only ret "ok" with at least one entry changes state; the first entry's
                        // id is written both to the "auctionId" preference as a string and to
                        // MyApplication.saveid.
                        if (homePage.getRet().equals("ok")) {
                            List<Auction.DataBean> data = homePage.getData();
                            if (data.size() > 0) {
                                // getContext() is needed for preferences and returns null once the
                                // fragment is detached, so a late response stores nothing.
                                if (isAdded()) {
                                    SPUtils.writePreferences(getContext(), "auctionId", data.get(0).getId() + "");
                                    MyApplication.saveid = data.get(0).getId();


                                }

                            }
                        } else {
                            KLog.e(homePage.getMsg());

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KLog.e(error.toString());
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // The request is sent with no form parameters.
                Map<String, String> map = new HashMap<String, String>();

                return map;
            }
        };
        stringRequest.setTag("abcPost");
        // Uses Volley's own default timeout, retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.gethttpqueue().add(stringRequest);


    }

    /**
     * post请求
     */
    public void postIndex(final int auctionId, String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject js = new JSONObject(response);
                            int code = js.getInt("code");
                            // On code 1 the int in "data" becomes the adapter's position and the
                            // list scrolls to the row before it, so data 5 scrolls to index 4. Any
                            // other code or a malformed body leaves the list as it was.
                            if (code == 1) {
                                carListAdaper.setData(carList, js.getInt("data"));
                                carListAdaper.notifyDataSetChanged();
                                recycleCarliebiao.scrollToPosition(js.getInt("data")-1);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("auctionId", -1 + "");

                return map;
            }
        };
        stringRequest.setTag("abcPost");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.gethttpqueue().add(stringRequest);
    }

    public void postCarList(final int auctionId, String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Stops the refresh spinner first, here and in the error listener, so it
                        // ends whether the request succeeds or fails.
                        mRefreshLayout.setRefreshing(false);
                        PaimaihuiCarListBean carsListBean = new Gson().fromJson(response, PaimaihuiCarListBean.class);
                        // Success is recognised only by this exact message text. Any other message
                        // is shown as a toast, and only while the fragment is attached, because
                        // the toast needs a context.
                        if (carsListBean.getMsg().equals("查询成功")) {
                            // Example: getOverCarNum 3 makes the adapter position 3 and scrolls to
                            // index 2.
                            currentSellPosition = carsListBean.getOverCarNum();
                            // Uses clear and addAll rather than a new list, because the adapter
                            // keeps a reference to carList.
                            carList.clear();
                            carList.addAll(carsListBean.getData());
                            carListAdaper.setData(carList, currentSellPosition );
                            carListAdaper.notifyDataSetChanged();
                            recycleCarliebiao.scrollToPosition(currentSellPosition - 1);
                        } else if (isAdded()) {
                            Toast.makeText(getContext(), carsListBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        // Sent after both the success and the message-failure branches so the
                        // empty image matches the list. A network error skips it and leaves the
                        // image as it was.
                        handler.sendEmptyMessage(200);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mRefreshLayout.setRefreshing(false);
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                // Reads the current pageNo when the body is built; auctionID is always sent as -1.
                map.put("pageNo", pageNo + "");
                map.put("auctionID", -1 + "");
                map.put("memberid", memberId);
                return map;
            }
        };
        stringRequest.setTag("abcPost");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.gethttpqueue().add(stringRequest);
    }

}
