/*
 * Shows coupons in three tabs, 未使用, 已使用 and 已过期, reusing the order screen's layout. Through the
 * BaseActivity hooks, initContentView sets the layout and initData sets the title and builds the
 * tabs. requestData and setListener do nothing here.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.mine.adapter.ViewPagerAdapter;
import com.evsatix.auction.mine.fragment.quan.QuanPastFragment;
import com.evsatix.auction.mine.fragment.quan.QuanUnusedFragment;
import com.evsatix.auction.mine.fragment.quan.QuanUsedFragment;
import com.evsatix.auction.views.TabLayoutWidth;
import com.evsatix.auction.views.title.TitleBarView;

/**
 * 优惠券
 */

public class QuanActivity extends BaseActivity {

    @Bind(R.id.my_order_title)
    TitleBarView titleBar;
    @Bind(R.id.my_order_tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.my_order_view_pager)
    ViewPager viewPager;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void initData() {
        titleBar.setTitleText("优惠券");
        setTabs();
    }

    @Override
    protected void setListener() {
    }

    private void setTabs() {
        // The indicator change is posted so it runs after this method returns and the tab strip
        // has been laid out. By then setupWithViewPager below has already created the tabs it
        // adjusts.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutWidth.setIndicator(tabLayout, 14, 14);
            }
        });
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addTab(new QuanUnusedFragment(), "未使用");
        adapter.addTab(new QuanUsedFragment(), "已使用");
        adapter.addTab(new QuanPastFragment(), "已过期");

        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page in the order of the addTab calls, and keeps tab
        // selection and paging in step.
        tabLayout.setupWithViewPager(viewPager);
    }

}
