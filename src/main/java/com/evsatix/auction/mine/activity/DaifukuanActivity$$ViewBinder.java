/*
 * Binds the list, back button and title fields of DaifukuanActivity to their views in the source,
 * and sends back-button clicks to onViewClicked. unbind clears the same three fields so the
 * activity no longer holds the views.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class DaifukuanActivity$$ViewBinder<T extends DaifukuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // bound here must exist in activity_daifukuan.
    view = (View) finder.findRequiredView(source, R.id.recycleview_daifukuanliebiao, "field 'recycleviewDaifukuanliebiao'");
    target.recycleviewDaifukuanliebiao = finder.castView(view, R.id.recycleview_daifukuanliebiao, "field 'recycleviewDaifukuanliebiao'");
    view = (View) finder.findRequiredView(source, R.id.carlist_back, "field 'textView21' and method 'onViewClicked'");
    target.backButton = finder.castView(view, R.id.carlist_back, "field 'textView21'");
    // A DebouncingOnClickListener guards against repeated rapid taps, so a fast double tap should
    // not run finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.textView22, "field 'textView22'");
    target.titleView = finder.castView(view, R.id.textView22, "field 'textView22'");
  }

  @Override public void unbind(T target) {
    target.recycleviewDaifukuanliebiao = null;
    target.backButton = null;
    target.titleView = null;
  }
}
