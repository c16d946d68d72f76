/*
 * Connects ComplaintHighActivity's title bar, tab layout and view pager fields to the shared
 * my_order views, and clears them on unbind.
 */
package com.evsatix.auction.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.title.TitleBarView;

public class ComplaintHighActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.ComplaintHighActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in turn; any missing id throws with the quoted field name, and castView casts
    // each view to its field's type.
    view = finder.findRequiredView(source, R.id.my_order_title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.my_order_title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.my_order_tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.my_order_tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.my_order_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.my_order_view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's references to the views after unbind.
    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
