/*
 * Fills a fragment's screen with a banner carousel, a list in huiRecycler and two two-column
 * vehicle grids, each filled from its own POST request. onCreateView binds the views, creates the
 * empty lists, adapters and layout managers, and registers listeners. onViewCreated then sends the
 * three requests through setData, and pull-to-refresh sends them again. Each response callback
 * replaces its list's contents, notifies the adapter and shows or hides the section wrapper. The
 * shared pendingRequests counter lets requestFinished stop the refresh spinner once every
 * outstanding request has answered, and all bound clicks go through onViewClicked, which opens a
 * screen chosen by view id.
 */
package com.evsatix.auction.beifen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evsatix.auction.chat.ChatHistoryActivity;
import com.evsatix.auction.community.adapter.LunBoAdapter;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.fragment.adapter.HomeGongshiCarAdapter;
import com.evsatix.auction.fragment.adapter.HomeJingCarAdapter;
import com.evsatix.auction.fragment.adapter.PaiMaiHuiAdapter;
import com.evsatix.auction.home.amain.activity.BaoActivity;
import com.evsatix.auction.home.amain.activity.GdpmActivity;
import com.evsatix.auction.home.amain.activity.GonggaoActivity;
import com.evsatix.auction.home.amain.activity.JingjiaActivity;
import com.evsatix.auction.home.amain.activity.LiuChengActivity;
import com.evsatix.auction.home.amain.activity.MessageActivity;
import com.evsatix.auction.home.amain.activity.PinpaiActivity;
import com.evsatix.auction.home.member.activity.MemberActivity;
import com.evsatix.auction.sellcar.activity.CarListActivity;
import com.evsatix.auction.sellcar.activity.GongshiActivity;
import com.evsatix.auction.sellcar.bean.Auction;
import com.evsatix.auction.sellcar.bean.JingjiaCar;
import com.evsatix.auction.utils.PhoneUtils;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.FullyLinearLayoutManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @describe 首页
 */
public class BHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{

    @Bind(R.id.recy_bidcar)
    RecyclerView auctionRecycler;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.ll_paimaihui)
    LinearLayout lLPaiMaiHui;
    @Bind(R.id.ll_jingjiacar)
    LinearLayout lLJingJiaCar;
    @Bind(R.id.ll_gongshicar)
    LinearLayout lLGongShiCar;

    @Bind(R.id.recy_publicvehicle)
    RecyclerView publicRecycler;
    @Bind(R.id.home_paimaihui)
    RecyclerView huiRecycler;
    @Bind(R.id.rollPagerView_xiangqing)
    RollPagerView rollPagerViewXiangqing;
    @Bind(R.id.iv_liucheng)
    ImageView ivLiucheng;
    @Bind(R.id.iv_huiyuan)
    ImageView ivHuiyuan;
    @Bind(R.id.iv_pinpai)
    ImageView ivPinpai;
    @Bind(R.id.iv_gongao)
    ImageView ivGongao;
    @Bind(R.id.sellcar)
    ImageView sellcar;
    @Bind(R.id.tv_gengduo)
    TextView tvGengduo;
    @Bind(R.id.tv_gengduogongshi)
    TextView tvGengduogongshi;
    @Bind(R.id.tv_gengduojingjia)
    TextView tvGengduojingjia;
    /**
     * auctionManager and publicManager hold GridLayoutManager instances under the
     * LinearLayoutManager type. huiManager is the only one of a different class.
     */
    private FullyLinearLayoutManager huiManager;
    private LinearLayoutManager publicManager;
    private LinearLayoutManager auctionManager;
    /**
     * huiList is the same list object handed to huiAdapter in initData. post refills it in place,
     * so the adapter keeps the same reference.
     */
    private List<Auction.DataBean> huiList;
    private PaiMaiHuiAdapter huiAdapter;

    private LunBoAdapter bannerAdapter;
    /**
     * jingjiaList and gongshiList start as the lists given to their adapters. postjingjia later
     * points them at the lists parsed from each response and passes those to the adapters through
     * setData.
     */
    private List<JingjiaCar.DataBean.JingjiacarBean> jingjiaList;
    private HomeJingCarAdapter jingCarAdapter;
    //公示车adapter,数据源
    private HomeGongshiCarAdapter gongShiCarAdpter;
    //公示车数据源
    private List<JingjiaCar.DataBean.GongshicarBean> gongshiList;
    /**
     * Read once from preferences in initData and sent as the memberid parameter by postjingjia. A
     * refresh sends the same value again.
     */
    private String memberId;
    private List<String> bannerList;

    /**
     * Number of requests still waiting for a response or an error. setData adds three per call and
     * each callback takes one off through requestFinished. Example: a refresh while one earlier
     * request is still out raises the count from 1 to 4, and the spinner stops only when it gets
     * back to 0.
     */
    private int pendingRequests;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Binding must come first because initData, initLunBo and setListener all use bound
        // fields. setListener also needs huiAdapter, which initData creates, so their order
        // matters too.
        View view = inflater.inflate(R.layout.fragment_home_bei, container, false);
        ButterKnife.bind(this, view);
        initData();
        initLunBo();
        setListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Requests start only after onCreateView has built the lists and adapters, so every
        // callback finds them ready.
        setData();
    }

    /**
     * Pull-to-refresh reruns the same three requests. The spinner stops once all three have
     * answered.
     */
    @Override
    public void onRefresh()
    {
        // The spinner is shown explicitly here, and requestFinished is the only place that turns
        // it off.
        refreshLayout.setRefreshing(true);
        setData();
    }

    /**
     * 设置监听
     */
    private void setListener()
    {
        refreshLayout.setOnRefreshListener(this);

        // Positions match huiList because huiAdapter was built on that same list. A tap reads the
        // id of the tapped entry and opens CarListActivity with paimaiJumpType 0.
        huiAdapter.setOnItemClickListener(new PaiMaiHuiAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                Intent intent = new Intent(getActivity(), CarListActivity.class);
                intent.putExtra("paimaiJumpType", 0);
                intent.putExtra("paimaihuiid", huiList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 请求数据
     */
    private void setData()
    {
        // While the fragment is not attached, nothing is sent and the counter stays unchanged.
        if (isAdded())
        {
            // All three requests are counted before any is queued, so the count stays correct in
            // whatever order the answers come back.
            pendingRequests += 3;
            postLunBo();
            post("http://appport.auction-backend.example:8060/newlytwoauction.action");
            postjingjia("http://appport.auction-backend.example:8060/homepagecar.action");
        }

    }

    private void requestFinished()
    {
        // The count is decremented before the comparison, and it is clamped so it never stays
        // below zero. Example: with 3 pending, two callbacks leave 1 and the spinner keeps going;
        // the third leaves 0 and stops it.
        if (--pendingRequests <= 0)
        {
            pendingRequests = 0;
            // refreshLayout is null after ButterKnife.unbind in onDestroyView, so a response that
            // arrives later does not touch the spinner.
            if (refreshLayout != null)
            {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData()
    {
        refreshLayout.setColorSchemeResources(R.color.orange_yz);
        memberId = SPUtils.readPreferences(getContext(), "id");
        // Both vehicle grids use two columns. setOrientation is inherited from
        // LinearLayoutManager, which GridLayoutManager extends.
        auctionManager = new GridLayoutManager(getContext(), 2);
        publicManager = new GridLayoutManager(getContext(), 2);
        huiManager = new FullyLinearLayoutManager(getContext());
        auctionManager.setOrientation(LinearLayoutManager.VERTICAL);
        publicManager.setOrientation(LinearLayoutManager.VERTICAL);
        huiManager.setOrientation(LinearLayoutManager.VERTICAL);
        auctionRecycler.setLayoutManager(auctionManager);
        publicRecycler.setLayoutManager(publicManager);
        huiRecycler.setLayoutManager(huiManager);
        // With nested scrolling off, these lists move with the enclosing scroll container instead
        // of scrolling on their own. setFocusable(false) keeps them from taking focus.
        auctionRecycler.setNestedScrollingEnabled(false);
        publicRecycler.setNestedScrollingEnabled(false);
        huiRecycler.setNestedScrollingEnabled(false);
        auctionRecycler.setFocusable(false);
        publicRecycler.setFocusable(false);
        huiRecycler.setFocusable(false);
        // Each adapter gets the list it will show. post keeps updating huiList in place, while
        // postjingjia replaces the two vehicle lists.
        huiList = new ArrayList<>();

        jingjiaList = new ArrayList<>();
        gongshiList = new ArrayList<>();
        jingCarAdapter = new HomeJingCarAdapter(jingjiaList, getContext());
        gongShiCarAdpter = new HomeGongshiCarAdapter(gongshiList, getContext());
        huiAdapter = new PaiMaiHuiAdapter(huiList, getContext());
        publicRecycler.setAdapter(gongShiCarAdpter);
        auctionRecycler.setAdapter(jingCarAdapter);
        huiRecycler.setAdapter(huiAdapter);
    }

    //初始化轮播
    private void initLunBo()
    {
        // The banner starts empty. postLunBo fills this same list object and notifies
        // bannerAdapter.
        bannerList = new ArrayList<>();

        bannerAdapter = new LunBoAdapter(bannerList, getContext());
        rollPagerViewXiangqing.setAdapter(bannerAdapter);
        rollPagerViewXiangqing.pause();
        rollPagerViewXiangqing.resume();
        rollPagerViewXiangqing.isPlaying();
    }

    @OnClick({R.id.iv_liucheng, R.id.iv_huiyuan, R.id.iv_pinpai, R.id.iv_gongao, R.id.main_activity_chatL, R.id.main_activity_search,
          R.id.tv_gengduo,R.id.tv_gengduojingjia,R.id.tv_gengduogongshi,R.id.sellcar, R.id.main_activity_chatR,R.id.tousu})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_liucheng:
                startActivity(new Intent(getActivity(), LiuChengActivity.class));
                break;
            case R.id.iv_huiyuan:
                startActivity(new Intent(getActivity(), MemberActivity.class));
                break;
            case R.id.iv_pinpai:
                startActivity(new Intent(getActivity(), PinpaiActivity.class));
                break;
            case R.id.iv_gongao:
                startActivity(new Intent(getActivity(), GonggaoActivity.class));
                break;
            case R.id.main_activity_chatL:
                // Chat history opens only when the stored IS_CLIENT preference equals "1", and
                // otherwise the tap does nothing. The preference is read again on every tap.
                if (SPUtils.readPreferences(getContext(), "IS_CLIENT").equals("1"))
                {
                    startActivity(new Intent(getActivity(), ChatHistoryActivity.class).putExtra("CHAT_HIS_JUMP_CODE", "2"));
                }
                break;
            case R.id.main_activity_chatR:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.main_activity_search:
                // This id shows a toast message instead of opening a screen.
                ToastUtils.showToast(getContext(), "暂不支持该功能");
                break;

            case R.id.tv_gengduo:
                startActivity(new Intent(getActivity(), GdpmActivity.class));
                break;
            case R.id.tv_gengduojingjia:
                startActivity(new Intent(getActivity(), JingjiaActivity.class));
                break;
            case R.id.tv_gengduogongshi:
                startActivity(new Intent(getActivity(), GongshiActivity.class));
                break;
            case R.id.sellcar:
                startActivity(new Intent(getActivity(), BaoActivity.class));
                break;
            case R.id.tousu:
                PhoneUtils.showEdit(getContext(),"请输入您的手机号");
                break;
            default:
                break;
        }
    }


    /**
     * Sends an empty POST and rebuilds bannerList from the response's data array, putting
     * ChangUtil.IMG in front of each imgUrl. Both callbacks call requestFinished first, so the
     * counter drops even when parsing fails later.
     */
    public void postLunBo(){
        // The list is cleared before the request is sent. It stays empty if the request fails.
        if (bannerList.size() > 0) {
            bannerList.clear();
            bannerAdapter.notifyDataSetChanged();
        }
        OkHttpUtils.post()
                .url("http://appport.auction-backend.example:8060/banner.action")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requestFinished();
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        requestFinished();
                        KLog.v(response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Any ret other than "ok" shows the server's msg as a toast and leaves
                            // the list as it was cleared above.
                            if (object.getString("ret").equals("ok")) {
                                JSONArray array = object.getJSONArray("data");
                                // The list is cleared again because a response to an earlier,
                                // overlapping request may have filled it after this request was
                                // sent.
                                bannerList.clear();
                                for (int i=0;i<array.length();i++){
                                    JSONObject banner = array.getJSONObject(i);
                                    bannerList.add(ChangUtil.IMG+banner.getString("imgUrl"));
                                }

                                bannerAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(getContext(), object.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 请求竞拍会数据
     *
     * @param url
     */
    public void post(String url)
    {
        // A Volley POST whose body Gson parses into Auction. On "ok" with at least one entry, the
        // wrapper is shown, huiList is refilled, and the first entry's id is stored both in
        // preferences under auctionId and in MyApplication.saveid. An empty list hides the
        // section, and any other ret is only logged.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String result)
            {
                requestFinished();
                KLog.v(result);
                Auction auction = new Gson().fromJson(result, Auction.class);
                if (auction.getRet().equals("ok"))
                {
                    List<Auction.DataBean> list = auction.getData();
                    if (list.size() > 0)
                    {//竞拍会有数据
                        // Visibility changes only while the fragment is attached. The list update
                        // below runs either way.
                        if (isAdded())
                        {

                            lLPaiMaiHui.setVisibility(View.VISIBLE);
                        }

                        if (huiList.size() > 0)
                            huiList.clear();
                        // list.get(0) relies on the size check above. The first entry's id is
                        // written as a string to preferences and kept as a number in
                        // MyApplication.
                        SPUtils.writePreferences(getContext(), "auctionId", list.get(0).getId() + "");
                        MyApplication.saveid = list.get(0).getId();
                        huiList.addAll(list);
                        huiAdapter.setData(huiList);
                        huiAdapter.notifyDataSetChanged();
                    }
                    else
                    {//数据为空
                        if (isAdded())
                        {

                            lLPaiMaiHui.setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    KLog.e(auction.getMsg());
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                requestFinished();
            }
        })
        {
            // No form parameters are sent, because the map is empty.
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> map = new HashMap<>();
                return map;
            }
        };
        // Volley can cancel queued requests by tag, and both Volley requests in this class share
        // the tag "abcPost".
        request.setTag("abcPost");
        // DefaultRetryPolicy uses Volley's default timeout and retry count.
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }

    /**
     * 请求竞价车和公示车数据
     *
     * @param url
     */
    public void postjingjia(String url)
    {
        // Sends memberid and parses one JingjiaCar response that carries two lists. Each list
        // feeds its own grid and sets the visibility of its wrapper: a null or empty list hides
        // that section, and a non-empty one shows it.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String result)
            {
                requestFinished();
                KLog.v(result);
                JingjiaCar car = new Gson().fromJson(result, JingjiaCar.class);
                if (car.getRet().equals("ok"))
                {
                    if (jingjiaList != null && jingjiaList.size() > 0)
                        jingjiaList.clear();
                    if (gongshiList != null && gongshiList.size() > 0)
                        gongshiList.clear();
                    jingjiaList = car.getData().getJingjiacar();
                    gongshiList = car.getData().getGongshicar();
                    //竞价车为空
                    if (jingjiaList == null || jingjiaList.size() == 0)
                    {
                        if (isAdded())
                        {

                            lLJingJiaCar.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        if (isAdded())
                        {

                            lLJingJiaCar.setVisibility(View.VISIBLE);
                        }
                    }
                    //公示车为空
                    if (gongshiList == null || gongshiList.size() == 0)
                    {
                        if (isAdded())
                        {

                            lLGongShiCar.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        if (isAdded())
                        {

                            lLGongShiCar.setVisibility(View.VISIBLE);
                        }
                    }
                    // setData gives the adapters the newly parsed list objects, because the fields
                    // no longer point at the lists passed to the adapter constructors.
                    jingCarAdapter.setData(jingjiaList);
                    gongShiCarAdpter.setData(gongshiList);
                    jingCarAdapter.notifyDataSetChanged();
                    gongShiCarAdpter.notifyDataSetChanged();
                }
                else
                {
                    KLog.e(car.getMsg());
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                // An error counts as a finished request, so a failed call still lets the spinner
                // stop.
                requestFinished();
                KLog.e(volleyError.toString());
            }
        })
        {
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> map = new HashMap<>();
                // The value sent is the memberId read in initData.
                map.put("memberid", memberId);
                return map;
            }
        };
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);
    }

    @Override
    public void onDestroyView()
    {
        //Butterknife解绑
        super.onDestroyView();
        // Runs the generated unbind, which clears the bound fields. Network callbacks that arrive
        // later see null views; requestFinished checks refreshLayout for this.
        ButterKnife.unbind(this);

    }
}
