/*
 * Looks up the two-column list view and the pull-to-refresh container of a GongshiActivity by
 * resource id, casts each and assigns it to the target's fields. unbind sets both fields back to
 * null.
 */
package com.evsatix.auction.sellcar.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class GongshiActivity$$ViewBinder<T extends com.evsatix.auction.sellcar.activity.GongshiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id, and castView
    // then checks that the view has the field's type.
    view = finder.findRequiredView(source, R.id.gongshi_recy, "field 'gongshiRecy'");
    target.gongshiRecy = (RecyclerView) finder.castView(view, R.id.gongshi_recy, "field 'gongshiRecy'");
    view = finder.findRequiredView(source, R.id.gdpm_swipe, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.gdpm_swipe, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.gongshiRecy = null;
    target.mRefreshLayout = null;
  }
}
