/*
 * Runs the home tab: a rotating banner inside a pull-to-refresh layout, plus header icons that
 * open other screens. Each load fires two POST requests together. One goes through OkHttpUtils and
 * returns the banner image URLs. The other goes through the shared Volley queue and returns the
 * newest auctions, whose first id is stored in preferences and in MyApplication.saveid.
 * pendingRequests counts the calls still waiting, so the refresh spinner stops only after both
 * callbacks have come back. ButterKnife binds the views in onCreateView before initData and
 * initLunBo, which both use them.
 */
package com.evsatix.auction.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.community.adapter.LunBoAdapter;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.amain.activity.GdpmActivity;
import com.evsatix.auction.home.amain.activity.GonggaoActivity;
import com.evsatix.auction.home.amain.activity.LiuChengActivity;
import com.evsatix.auction.home.amain.activity.MessageActivity;
import com.evsatix.auction.home.amain.activity.PinpaiActivity;
import com.evsatix.auction.home.member.activity.MemberActivity;
import com.evsatix.auction.sellcar.bean.Auction;
import com.evsatix.auction.utils.PhoneUtils;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by ButterKnife in onCreateView and set to null by unbind in onDestroyView.
     */
    @Bind(R.id.rollPagerView_xiangqing)
    RollPagerView rollPagerViewXiangqing;

    @Bind(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    private String memberId;

    private LunBoAdapter bannerAdapter;
    /**
     * The adapter is built on this same list and the code only changes it in place, so
     * notifyDataSetChanged is enough to show new entries.
     */
    private List<String> bannerList;

    /**
     * Network calls not yet answered. setData adds 2 and each success or error callback takes 1
     * away. If the user pulls to refresh during the first load, the count goes 2+2=4, and the
     * spinner stops only after the fourth callback.
     */
    private int pendingRequests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);

        // Must come before initData and initLunBo, which use refreshLayout and
        // rollPagerViewXiangqing.
        ButterKnife.bind(this, inflate);
        initData();
        initLunBo();
        setListener();

        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load, run once the views are bound. The spinner is not turned on for it, but its
        // callbacks still lower the counter.
        setData();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on again explicitly, so the code does not rely on the layout's
        // gesture having already shown it.
        refreshLayout.setRefreshing(true);
        setData();
    }

    private void setListener() {
        refreshLayout.setOnRefreshListener(this);
    }

    private void setData() {
        // If the fragment is not attached, getContext() returns null, so no requests are sent.
        if (!isAdded())return;
        // The count rises by 2 because exactly two requests start below, each with one callback
        // that lowers it.
        pendingRequests += 2;
        postLunBo();
        post("http://api.carsale.example:8060/newlytwoauction.action");
    }

    private void requestFinished() {
        // The spinner is stopped only when the count reaches zero: with 2 pending, the first reply
        // leaves 1 and the spinner keeps going. The reset to 0 keeps the counter from staying
        // below zero.
        if (--pendingRequests <= 0) {
            pendingRequests = 0;
            // A reply can arrive after onDestroyView has unbound the view, and then this field is
            // null.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    private void initData() {
        // Reads the bound view, so this must run after ButterKnife.bind.
        refreshLayout.setColorSchemeResources(R.color.orange_yz);

        memberId = SPUtils.readPreferences(getContext(), "id");
    }

    private void initLunBo() {
        bannerList = new ArrayList<>();
        bannerAdapter = new LunBoAdapter(bannerList, getContext());

        rollPagerViewXiangqing.setAdapter(bannerAdapter);
        rollPagerViewXiangqing.pause();
        rollPagerViewXiangqing.resume();
        rollPagerViewXiangqing.isPlaying();
    }

    @OnClick({R.id.tousu, R.id.iv_liucheng, R.id.iv_huiyuan, R.id.iv_pinpai, R.id.main_activity_chatL, R.id.main_activity_chatR, R.id.main_activity_search,R.id.iv_gongao,
                R.id.ll_paimaihui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_paimaihui://拍卖会
                // Opened with request code 1, unlike the other screens, which use startActivity.
                startActivityForResult(new Intent(getActivity(), GdpmActivity.class),1);
                break;

            case R.id.iv_gongao://公告
                startActivity(new Intent(getActivity(), GonggaoActivity.class));
                break;

            case R.id.tousu://投诉
                // A tap here prompts for a phone number.
                PhoneUtils.showEdit(getContext(), "请输入您的手机号");
                break;
            case R.id.iv_liucheng://流程
                startActivity(new Intent(getActivity(), LiuChengActivity.class));
                break;
            case R.id.iv_huiyuan://会员
                startActivity(new Intent(getActivity(), MemberActivity.class));
                break;
            case R.id.iv_pinpai://品牌活动
                Intent intent1 = new Intent(getActivity(), PinpaiActivity.class);
                startActivity(intent1);
                break;
            case R.id.main_activity_chatR://消息
                Intent i = new Intent(getActivity(), MessageActivity.class);
                startActivity(i);
                break;

            case R.id.main_activity_search://搜索
                ToastUtils.showToast(getContext(),"暂不支持该功能");
                break;
        }
    }

    public void postLunBo() {
        // Old banners are cleared before the request, so a failed or non-ok reply leaves the pager
        // empty.
        if (bannerList.size() > 0){
            bannerList.clear();
            bannerAdapter.notifyDataSetChanged();
        }
        OkHttpUtils.post()
                .url("http://api.carsale.example:8060/banner.action")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requestFinished();
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The counter is lowered before parsing, so a JSON error caught below
                        // still lets the spinner stop.
                        requestFinished();
                        KLog.v(response);
                        try {
                            JSONObject data = new JSONObject(response);
                            // An "ok" ret means "data" is an array of objects, and each "imgUrl"
                            // in it is prefixed with ChangUtil.IMG. Any other ret shows "msg" as a
                            // toast.
                            if (data.getString("ret").equals("ok")) {
                                JSONArray datas = data.getJSONArray("data");
                                // Cleared again just before adding, so two overlapping loads do
                                // not list the banners twice.
                                bannerList.clear();
                                for (int i = 0; i < datas.length(); i++) {
                                    JSONObject datasson = datas.getJSONObject(i);
                                    bannerList.add(ChangUtil.IMG + datasson.getString("imgUrl"));
                                }
                                bannerAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(getContext(), data.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void post(String url) {
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestFinished();
                        Gson gson = new Gson();
                        // Gson maps the whole reply onto Auction, and only the first entry of its
                        // data list is used.
                        Auction auction = gson.fromJson(response, Auction.class);
                        if (auction.getRet().equals("ok")) {
                            List<Auction.DataBean> data = auction.getData();
                            // isAdded guards getContext(), which is null once the fragment is
                            // detached.
                            if (data.size() > 0 && isAdded()) {
                                // The first auction's id is kept in two places: as a string in
                                // preferences and as MyApplication.saveid.
                                SPUtils.writePreferences(getContext(), "auctionId",data.get(0).getId()+"");//记录拍卖会的id
                                MyApplication.saveid = data.get(0).getId();
                            }
                        }else {
                            KLog.e(auction.getMsg());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestFinished();
                        KLog.e(error.toString());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // The POST carries no form fields.
                Map<String, String> map = new HashMap<String, String>();
                return map;
            }
        };
        // The tag lets requests on the shared queue be cancelled as a group by "abcPost".
        request.setTag("abcPost");
        // Volley's default timeout and retry count apply.
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which requestFinished checks before touching
        // refreshLayout.
        ButterKnife.unbind(this);
    }
}
