/*
 * Connects MapDialogFragment's annotated fields and click handler to the inflated views through
 * ButterKnife. bind looks up each view id in source and stores the cast view in the matching
 * field. It also attaches click listeners to the baidu, gaode, sure and cancel views, and all four
 * call target.onClick. unbind clears the same fields so the fragment stops holding the views.
 */
package com.evsatix.auction.views.map;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class MapDialogFragment$$ViewBinder<T extends MapDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in the error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.baidu, "field 'baidu' and method 'onClick'");
    target.baidu = finder.castView(view, R.id.baidu, "field 'baidu'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // triggers onClick once; the other three clickable views use the same listener type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gaode, "field 'gaode' and method 'onClick'");
    target.gaode = finder.castView(view, R.id.gaode, "field 'gaode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.middle_ll, "field 'llMiddle'");
    target.llMiddle = finder.castView(view, R.id.middle_ll, "field 'llMiddle'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_baidu, "field 'llBaidu'");
    target.llBaidu = finder.castView(view, R.id.ll_baidu, "field 'llBaidu'");
    view = finder.findRequiredView(source, R.id.ll_gaode, "field 'llGaode'");
    target.llGaode = finder.castView(view, R.id.ll_gaode, "field 'llGaode'");
  }

  @Override public void unbind(T target) {
    // Nulls each bound field once the view is destroyed; the listeners attached in bind remain on
    // the views themselves.
    target.title = null;
    target.baidu = null;
    target.gaode = null;
    target.llMiddle = null;
    target.sure = null;
    target.cancel = null;
    target.llBaidu = null;
    target.llGaode = null;
  }
}
