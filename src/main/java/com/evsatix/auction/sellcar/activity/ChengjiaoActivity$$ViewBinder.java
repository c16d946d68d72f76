/*
 * Looks up the car list view and the pull-to-refresh container of a ChengjiaoActivity by resource
 * id, casts each to its field type and stores it in the target's fields. unbind clears both fields
 * again.
 */
package com.evsatix.auction.sellcar.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class ChengjiaoActivity$$ViewBinder<T extends com.evsatix.auction.sellcar.activity.ChengjiaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name goes
    // into that error message. castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.chengjiaocar_recycle_activity, "field 'recylecar'");
    target.recylecar = (RecyclerView) finder.castView(view, R.id.chengjiaocar_recycle_activity, "field 'recylecar'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from holding the views after unbind.
    target.recylecar = null;
    target.mRefreshLayout = null;
  }
}
