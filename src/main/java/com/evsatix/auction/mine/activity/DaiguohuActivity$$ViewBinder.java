/*
 * Binds the single RecyclerView field of DaiguohuActivity to the view with id daiguohu_recycle,
 * failing if that id is missing. unbind clears that field again.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class DaiguohuActivity$$ViewBinder<T extends DaiguohuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.daiguohu_recycle, "field 'daiguohuRecycle'");
    target.daiguohuRecycle = finder.castView(view, R.id.daiguohu_recycle, "field 'daiguohuRecycle'");
  }

  @Override public void unbind(T target) {
    target.daiguohuRecycle = null;
  }
}
