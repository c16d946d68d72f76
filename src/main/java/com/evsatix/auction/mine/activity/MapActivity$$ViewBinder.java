/*
 * Looks up the map screen's title bar by resource id, casts it to TitleBarView and stores it in
 * the target's mTitle field; unbind clears that field back to null.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.title.TitleBarView;

public class MapActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.MapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming mTitle when the layout lacks map_title.
    view = finder.findRequiredView(source, R.id.map_title, "field 'mTitle'");
    target.mTitle = (TitleBarView) finder.castView(view, R.id.map_title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
  }
}
