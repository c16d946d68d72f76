/*
 * ButterKnife binder that fills MessageInnerActivity's listView and mRefreshLayout fields from the
 * layout and throws if either id is absent. unbind sets both fields back to null so the activity
 * stops holding the views.
 */
package com.evsatix.auction.home.amain.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.refresh.RefreshLayout;

public class MessageInnerActivity$$ViewBinder<T extends MessageInnerActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listView'"), R.id.listview, "field 'listView'");
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'"), R.id.refresh, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.mRefreshLayout = null;
  }
}
