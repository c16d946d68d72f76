/*
 * Binds the liked-car list screen. The recycler and the swipe-refresh layout are looked up and
 * stored in the activity's fields. The back view gets a debounced listener that passes the clicked
 * view to onViewClicked. unbind clears only the two stored fields.
 */
package com.evsatix.auction.mine.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class LikeCarListActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.LikeCarListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_carliebiao, "field 'recycleCarliebiao'");
    target.recycleCarliebiao = finder.castView(view, R.id.recycle_carliebiao, "field 'recycleCarliebiao'");
    view = finder.findRequiredView(source, R.id.layout_swipe_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.layout_swipe_refresh, "field 'mRefreshLayout'");
    // The back view must exist in the layout, but only a listener is attached to it; no field
    // keeps a reference.
    view = finder.findRequiredView(source, R.id.carlist_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recycleCarliebiao = null;
    target.mRefreshLayout = null;
  }
}
