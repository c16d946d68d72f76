/*
 * Connects a CarListActivity's annotated fields to the views in its layout, and releases them
 * again. bind uses the Finder to look up each required view by resource id in the given source,
 * casts it, and stores it in the matching field of the target. For tv_cardiqu and carlist_back it
 * also attaches a debouncing click listener that forwards to the target's onViewClicked. unbind
 * sets the same eight fields to null, so the activity may read them only between bind and unbind.
 */
package com.evsatix.auction.sellcar.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class CarListActivity$$ViewBinder<T extends CarListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.tv_cardiqu, "field 'tvCardiqu' and method 'onViewClicked'");
    target.tvCardiqu = finder.castView(view, R.id.tv_cardiqu, "field 'tvCardiqu'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // The shared view variable is reassigned here, so the listener above had to be attached before
    // this lookup.
    view = finder.findRequiredView(source, R.id.recycle_carliebiao, "field 'recycleCarliebiao'");
    target.recycleCarliebiao = finder.castView(view, R.id.recycle_carliebiao, "field 'recycleCarliebiao'");
    view = finder.findRequiredView(source, R.id.carlist_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.carlist_back, "field 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.textView22, "field 'textView22'");
    target.textView22 = finder.castView(view, R.id.textView22, "field 'textView22'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.textView26, "field 'textView26'");
    target.textView26 = finder.castView(view, R.id.textView26, "field 'textView26'");
    view = finder.findRequiredView(source, R.id.carlist_title, "field 'llCarTitle'");
    target.llCarTitle = finder.castView(view, R.id.carlist_title, "field 'llCarTitle'");
    view = finder.findRequiredView(source, R.id.layout_swipe_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.layout_swipe_refresh, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to the views once binding ends.
    target.tvCardiqu = null;
    target.recycleCarliebiao = null;
    target.iv_back = null;
    target.textView22 = null;
    target.textView = null;
    target.textView26 = null;
    target.llCarTitle = null;
    target.mRefreshLayout = null;
  }
}
