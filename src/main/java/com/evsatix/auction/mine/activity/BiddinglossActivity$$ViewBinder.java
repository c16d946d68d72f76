/*
 * Connects BiddinglossActivity's recycler view and swipe-refresh layout fields to their views, and
 * clears both on unbind.
 */
package com.evsatix.auction.mine.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class BiddinglossActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.BiddinglossActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws, naming the quoted field; castView casts each view to its field's type.
    view = finder.findRequiredView(source, R.id.biddingloss_recycle, "field 'biddinglossRecycle'");
    target.biddinglossRecycle = finder.castView(view, R.id.biddingloss_recycle, "field 'biddinglossRecycle'");
    view = finder.findRequiredView(source, R.id.biddingloss_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.biddingloss_refresh, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's hold on the views.
    target.biddinglossRecycle = null;
    target.swipeRefreshLayout = null;
  }
}
