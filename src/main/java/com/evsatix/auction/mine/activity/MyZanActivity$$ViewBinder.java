/*
 * Binds MyZanActivity's list and its custom RefreshLayout to their fields, and clears them again.
 * Each id must be present in the source view or findRequiredView fails, and unbind nulls both
 * fields.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.refresh.RefreshLayout;

public class MyZanActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.MyZanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zan_activity_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.zan_activity_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.zan_activity_refreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.zan_activity_refreshlayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.mRefreshLayout = null;
  }
}
