/*
 * Copies the followed-cars screen's list and refresh views into the activity. bind finds each
 * required view by id and casts it into its field, failing with the given field name if a view is
 * absent. unbind clears both fields.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class MyAttentionActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.MyAttentionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy_myguanzhu, "field 'recyMyguanzhu'");
    target.recyMyguanzhu = finder.castView(view, R.id.recy_myguanzhu, "field 'recyMyguanzhu'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyMyguanzhu = null;
    target.mRefreshLayout = null;
  }
}
