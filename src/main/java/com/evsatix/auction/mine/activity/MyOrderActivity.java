/*
 * Shows the order screen: a title bar above four tabs, each paging to one order-status fragment.
 * onCreate binds the views and builds the tabs through setTabs. It then reads the starting tab
 * from the launching intent's "oder_jump_code" extra, which defaults to 0, and selects it in both
 * the pager and the tab strip. onDestroy releases the bindings.
 */
package com.evsatix.auction.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.mine.adapter.ViewPagerAdapter;
import com.evsatix.auction.mine.fragment.myorder.DaiFuKuanFragment;
import com.evsatix.auction.mine.fragment.myorder.DaiGuoHuFragment;
import com.evsatix.auction.mine.fragment.myorder.DaiTiCheFragment;
import com.evsatix.auction.mine.fragment.myorder.YiGuoHuFragment;
import com.evsatix.auction.views.title.TitleBarView;

/**
 * 我的订单
 */
public class MyOrderActivity extends AppCompatActivity {


    @Bind(R.id.my_order_title)
    TitleBarView titleBar;
    @Bind(R.id.my_order_tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.my_order_view_pager)
    ViewPager viewPager;
    private int selcetIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        titleBar.setTitleText("我的订单");
        // The tabs must exist before the index is applied below, because setCurrentItem and
        // getTabAt both depend on the adapter and tabs that setTabs creates.
        setTabs();

        Intent intent = getIntent();
        if (intent != null) {
            selcetIndex = intent.getIntExtra("oder_jump_code", 0);
        }
        viewPager.setCurrentItem(selcetIndex);
        // The extra must be 0 to 3, the number of tabs added in setTabs. getTabAt gives null for
        // any other index, so select would fail here.
        tabLayout.getTabAt(selcetIndex).select();

    }

    private void setTabs() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of these addTab calls fixes what each index means: with an extra of 2, the
        // third tab added is the one selected.
        adapter.addTab(new DaiFuKuanFragment(), "待付款");
        adapter.addTab(new DaiTiCheFragment(), "待提车");
        adapter.addTab(new DaiGuoHuFragment(), "待过户");
        adapter.addTab(new YiGuoHuFragment(), "已过户");

        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page and keeps tab selection and paging in step in both
        // directions.
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the generated unbind, which nulls the bound view fields.
        ButterKnife.unbind(this);
    }
}
