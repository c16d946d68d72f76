/*
 * Generated ButterKnife binder for MainActivity. bind looks up each view in source, casts it into
 * the matching target field and gives the four tab radio buttons a debounced listener that
 * forwards to target.onClick. unbind clears the same six fields.
 */
package com.evsatix.auction;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.activity_main_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.activity_main_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rbHome, "field 'mRbHome' and method 'onClick'");
    target.mRbHome = finder.castView(view, R.id.rbHome, "field 'mRbHome'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rbShop, "field 'mRbShop' and method 'onClick'");
    target.mRbShop = finder.castView(view, R.id.rbShop, "field 'mRbShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rbMine, "field 'mRbMine' and method 'onClick'");
    target.mRbMine = finder.castView(view, R.id.rbMine, "field 'mRbMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rbCommunity, "field 'mRbCommunity' and method 'onClick'");
    target.mRbCommunity = finder.castView(view, R.id.rbCommunity, "field 'mRbCommunity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The group is bound without a click listener, because MainActivity attaches its own
    // checked-change listener.
    view = finder.findRequiredView(source, R.id.rgTools, "field 'mRgTools'");
    target.mRgTools = finder.castView(view, R.id.rgTools, "field 'mRgTools'");
  }

  @Override
  public void unbind(T target) {
    // MainActivity calls this through ButterKnife.unbind in onDestroy, so its fields stop pointing
    // at the destroyed views.
    target.mViewPager = null;
    target.mRbHome = null;
    target.mRbShop = null;
    target.mRbMine = null;
    target.mRbCommunity = null;
    target.mRgTools = null;
  }
}
