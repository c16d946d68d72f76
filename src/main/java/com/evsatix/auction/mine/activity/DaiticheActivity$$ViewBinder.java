/*
 * Binds the RecyclerView, back button and title fields of DaiticheActivity to their views, and
 * sends back-button clicks to onViewClicked through a debouncing listener. unbind clears all three
 * fields.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class DaiticheActivity$$ViewBinder<T extends DaiticheActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.daitiche_recycler, "field 'daiticheRecycler'");
    target.daiticheRecycler = finder.castView(view, R.id.daitiche_recycler, "field 'daiticheRecycler'");
    // The same lookup both fills backButton and receives the click listener, so carlist_back must
    // be a view that castView can cast to ImageView.
    view = (View) finder.findRequiredView(source, R.id.carlist_back, "field 'textView21' and method 'onViewClicked'");
    target.backButton = finder.castView(view, R.id.carlist_back, "field 'textView21'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.textView22, "field 'textView22'");
    target.titleView = finder.castView(view, R.id.textView22, "field 'textView22'");
  }

  @Override public void unbind(T target) {
    target.daiticheRecycler = null;
    target.backButton = null;
    target.titleView = null;
  }
}
