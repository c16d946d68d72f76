/*
 * Connects QuanUnusedFragment's list and refresh layout fields to the views with the matching ids
 * in source, casting each view to its field's type. unbind clears both fields so the fragment
 * stops referring to the views.
 */
package com.evsatix.auction.mine.fragment.quan;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.refresh.RefreshLayout;

public class QuanUnusedFragment$$ViewBinder<T extends QuanUnusedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in the error if the id is absent or the view has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.mRefreshLayout = null;
  }
}
