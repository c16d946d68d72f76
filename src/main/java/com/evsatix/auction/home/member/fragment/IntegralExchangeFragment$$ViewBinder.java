/*
 * Binds the exchange fragment's recycler view and points text view into its fields, and routes
 * clicks on the history view to the fragment's onClick. unbind clears the two fields but leaves
 * the click listener on the view.
 */
package com.evsatix.auction.home.member.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class IntegralExchangeFragment$$ViewBinder<T extends com.evsatix.auction.home.member.fragment.IntegralExchangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.fm_integral_exchange_recyclerView, "field 'recyclerView'"), R.id.fm_integral_exchange_recyclerView, "field 'recyclerView'");
    target.tvPoints = finder.castView((View) finder.findRequiredView(source, R.id.fm_integral_exchange_myPoints, "field 'tvPoints'"), R.id.fm_integral_exchange_myPoints, "field 'tvPoints'");
    View view;
    view = finder.findRequiredView(source, R.id.fm_integral_exchange_tv_history, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that follow too quickly after the previous one, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvPoints = null;
  }
}
