/*
 * Binds MySuccessActivity's list and pull-to-refresh layout to its fields, and clears them again.
 * Each id must be present in the source view or findRequiredView fails, and unbind nulls both
 * fields.
 */
package com.evsatix.auction.mine.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class MySuccessActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.MySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chengjiaocar_recycle_activity, "field 'recylecar'");
    target.recylecar = finder.castView(view, R.id.chengjiaocar_recycle_activity, "field 'recylecar'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recylecar = null;
    target.mRefreshLayout = null;
  }
}
