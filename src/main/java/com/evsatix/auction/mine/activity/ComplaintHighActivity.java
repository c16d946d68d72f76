/*
 * Shows complaints under a title bar in two tabbed fragment pages, using the shared my-order
 * layout, with ComplaintAllFragment first and ComplaintPassFragment second. initData queues the
 * tab indicator sizing, sets the title text, and links an adapter holding both fragments to the
 * tabs. requestData and setListener are empty.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.mine.adapter.ViewPagerAdapter;
import com.evsatix.auction.mine.fragment.complaint.ComplaintAllFragment;
import com.evsatix.auction.mine.fragment.complaint.ComplaintPassFragment;
import com.evsatix.auction.views.TabLayoutWidth;
import com.evsatix.auction.views.title.TitleBarView;

public class ComplaintHighActivity extends BaseActivity {
    @Bind(R.id.my_order_tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.my_order_title)
    TitleBarView titleBar;
    @Bind(R.id.my_order_view_pager)
    ViewPager viewPager;
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);

    }

    @Override
    protected void initData() {
        // The indicator call is posted so that it runs after this setup pass instead of on a tab
        // layout that has not yet been laid out; the values passed differ from
        // AttentionActivity's.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutWidth.setIndicator(tabLayout,14,14);
            }
        });
        titleBar.setTitleText("投诉与建议");


        // New fragments are created on each initData call, and the order of addTab calls is the
        // tab order.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addTab(new ComplaintAllFragment(), "需处理投诉");
        adapter.addTab(new ComplaintPassFragment(), "已处理投诉");
        viewPager.setAdapter(adapter);
        // Tabs are built from the adapter set on the pager just above and stay in step with
        // swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void setListener() {

    }
}
