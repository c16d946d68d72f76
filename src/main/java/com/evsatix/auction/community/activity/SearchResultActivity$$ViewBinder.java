/*
 * Binds SearchResultActivity's result list and refresh layout by resource id on ButterKnife.bind
 * and clears both fields on unbind.
 */
package com.evsatix.auction.community.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.refresh.RefreshLayout;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.activity_search_result_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.activity_search_result_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.activity_search_result_refreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.activity_search_result_refreshlayout, "field 'mRefreshLayout'");
  }

  /**
   * Only the field references are dropped; the views are left as they are.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.mRefreshLayout = null;
  }
}
