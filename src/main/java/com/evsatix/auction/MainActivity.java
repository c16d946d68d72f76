/*
 * Hosts the four main pages in a ViewPager driven by a bottom RadioGroup and keeps the two in
 * step. onCreate binds the views first, then initData fills mRadioButtons, initFragment builds the
 * pages and adapter, and setRadioGroupListener attaches the tab listener; each step relies on the
 * ones before it. Checking a tab moves the pager and refreshes the shop or mine page, and swiping
 * checks the matching tab with the listener detached. The activity also registers a push tag,
 * picks the image host prefix from a server flag and shows a community disclaimer once. It
 * finishes on a MainFinish EventBus event or on a second back press within two seconds.
 */
package com.evsatix.auction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.socks.library.KLog;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.fragment.CommunityDialogFragment;
import com.evsatix.auction.fragment.CommunityFragment;
import com.evsatix.auction.fragment.HomeFragment;
import com.evsatix.auction.fragment.MineFragment;
import com.evsatix.auction.fragment.ShopCarFragment;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "vivi";
    /**
     * The order is home, shop, community, mine, and the pager positions and mRadioButtons use the
     * same indices.
     */
    private Fragment[] mFragments;
    /**
     * Time of the last first back press. It starts at 0, so the first press always shows the
     * toast.
     */
    private long mBackPressed;
    private RadioButton[] mRadioButtons = new RadioButton[4];
    private CommunityDialogFragment dialogFragment;
    private Bundle bundle =null;
    @Bind(R.id.activity_main_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.rbHome)
    RadioButton mRbHome;
    @Bind(R.id.rbShop)
    RadioButton mRbShop;
    @Bind(R.id.rbMine)
    RadioButton mRbMine;
    @Bind(R.id.rbCommunity)
    RadioButton mRbCommunity;
    @Bind(R.id.rgTools)
    RadioGroup mRgTools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        Set<String>set =new HashSet<>();
        // The stored member id becomes the only push tag. The 1 passed next is the sequence number
        // of this call.
        set.add(SPUtils.readPreferences(this, "id"));
        JPushInterface.setTags(this,1, set);
        getImageServiceAddress();

        // Integer.parseInt throws NumberFormatException if the stored id is not a decimal integer,
        // which ends onCreate here.
        MyApplication.memberid2=Integer.parseInt(SPUtils.readPreferences(this, "id"));
        // Must precede initData and initFragment, which read the bound fields.
        ButterKnife.bind(this);
        // Registers onEventFinish; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initData();
        initFragment();
        setRadioGroupListener();
        HMSAgent.connect(this, new ConnectHandler() {
            @Override
            public void onConnect(int i) {
            }
        });

    }

    private void initData() {
        // Reset to "0" on every creation so the community disclaimer can be requested again in
        // this activity's lifetime.
        SPUtils.writePreferences(this, "CommunityDialogTime", "0");
        dialogFragment=new CommunityDialogFragment();
        bundle =new Bundle();
        mRadioButtons[0] = mRbHome;
        mRadioButtons[1] = mRbShop;
        mRadioButtons[2] = mRbCommunity;
        mRadioButtons[3] = mRbMine;
        // With only four pages, this limit keeps every page attached, so the fragments cast by
        // index below stay the live instances.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * 初始化Fragment的方法
     */
    private void initFragment() {
        HomeFragment homeFragment = new HomeFragment();
        ShopCarFragment shopCarFragment = new ShopCarFragment();
        MineFragment mineFragment = new MineFragment();
        CommunityFragment communityFragment = new CommunityFragment();
        mFragments = new Fragment[]{homeFragment, shopCarFragment, communityFragment, mineFragment};
        //给ViewPager设置适配器
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above rather than new ones, so mFragments and the
                // pager share the same objects.
                return mFragments[position];
            }
        };
        mViewPager.setAdapter(fragmentStatePagerAdapter);
        //viewpager 页面改变监听，当到达目标页面时，同时更改底部 RadioButton 状态
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Detached while the tab is checked from a swipe. Otherwise onCheckedChanged would
                // set the page again and send the shop or mine refresh requests.
                mRgTools.setOnCheckedChangeListener(null);
                mRadioButtons[position].setChecked(true);
                setRadioGroupListener();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 底部 RadioGroup 选中状态监听
     */
    private void setRadioGroupListener() {
        mRgTools.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A tap fires both this listener and onClick, so setCurrentItem runs twice for the
                // same page; the refresh calls are made only here.
                switch (checkedId) {
                    case R.id.rbHome:
                        //首页
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rbShop:
                        //车铺
                        mViewPager.setCurrentItem(1);
                        ShopCarFragment shopCarFragment = (ShopCarFragment) mFragments[1];
                        shopCarFragment.postCarList(-1, "http://appport.vendor.example:8060/carByauctionid.action");
                        break;
                    case R.id.rbCommunity:
                        //社区
                        mViewPager.setCurrentItem(2);
                        break;
                    case R.id.rbMine:
                        //我的
                        mViewPager.setCurrentItem(3);
                        //每次切换刷新个人认证信息
                        MineFragment fragment = (MineFragment) mFragments[3];
                        fragment.post("http://appport.vendor.example:8060/phone/getMemberAuthen.action");
                        break;
                }
            }
        });
    }

    @OnClick({R.id.rbHome, R.id.rbShop, R.id.rbMine, R.id.rbCommunity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbHome:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rbShop:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rbCommunity:
                mViewPager.setCurrentItem(2);
                //判断是否弹出过 弹窗
                int time=Integer.parseInt(SPUtils.readPreferences(this, "CommunityDialogTime"));
                if (time==0) {
                    getCommunity();
                }
                break;
            case R.id.rbMine:
                mViewPager.setCurrentItem(3);
                break;
        }
    }

    private void getCommunity() {
        // Marked as shown before the request, so later taps do not request it again even if this
        // request fails or returns no dialog.
        SPUtils.writePreferences(this, "CommunityDialogTime", "1");
        OkHttpUtils.post()
                .url("http://appport.vendor.example:8060/phone/disclaimer.action")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Read before the status check, so a response without picturepath throws
                    // JSONException and no dialog is shown.
                    String imgPath = jsonObject.getString("picturepath");
                    if (jsonObject.getString("ret").equals("ok") && jsonObject.getInt("coded") == 1) {
                        // The prefix is whatever ChangUtil.IMG holds when this response arrives,
                        // which getImageServiceAddress may or may not have set yet.
                        bundle.putString("imgPath", ChangUtil.IMG +imgPath);
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        // Reports the resume to the push library on every return to the activity.
        JPushInterface.onResume(this);
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * 请求地址
     */
    private void getImageServiceAddress() {
        OkHttpUtils.post().
                url("http://appport.vendor.example:8060/getStatusNum.action")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // A msg of 1 selects the first image host and any other number
                                // selects the second. A failed request or bad JSON leaves
                                // ChangUtil.IMG unchanged.
                                int code = jsonObject.getInt("msg");
                                if ( code==1) {
                                    ChangUtil.IMG="http://203.0.113.10:8050/save_path";
                                } else {
                                    ChangUtil.IMG = "http://img.vendor.example";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        //两次点击返回键退出
        if (mBackPressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            // Reset so the disclaimer can show again after this exit.
            SPUtils.writePreferences(this, "CommunityDialogTime", "0");
            return;
        } else {
            ToastUtils.showToast(this, "再次点击返回键退出");
            mBackPressed = System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(String event) {
        // Every String posted on the default EventBus arrives here, and only "MainFinish" closes
        // the activity.
        if (event.equals("MainFinish")) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
