/*
 * Binds SelectorActivity's seven view fields to their layout ids and routes clicks on both back
 * buttons to the activity's onClick. bind looks every id up in source, so the content view must
 * already be set; unbind nulls each field that bind set.
 */
package com.evsatix.auction.community.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class SelectorActivity$$ViewBinder<T extends SelectorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("UnusedDeclaration")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent, so a layout missing
    // any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.pop_first_listview, "field 'oneListView'");
    target.oneListView = finder.castView(view, R.id.pop_first_listview, "field 'oneListView'");
    view = finder.findRequiredView(source, R.id.two_back, "field 'twoBack' and method 'onClick'");
    target.twoBack = finder.castView(view, R.id.two_back, "field 'twoBack'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pop_two_listview, "field 'twoListView'");
    target.twoListView = finder.castView(view, R.id.pop_two_listview, "field 'twoListView'");
    view = finder.findRequiredView(source, R.id.pop_three_listview, "field 'threeListView'");
    target.threeListView = finder.castView(view, R.id.pop_three_listview, "field 'threeListView'");
    view = finder.findRequiredView(source, R.id.three_back, "field 'threeBack' and method 'onClick'");
    target.threeBack = finder.castView(view, R.id.three_back, "field 'threeBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_two, "field 'twoLl'");
    target.twoLl = finder.castView(view, R.id.ll_two, "field 'twoLl'");
    view = finder.findRequiredView(source, R.id.ll_three, "field 'threeLl'");
    target.threeLl = finder.castView(view, R.id.ll_three, "field 'threeLl'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fields are null, so no code may touch these views until bind runs again.
    target.oneListView = null;
    target.twoBack = null;
    target.twoListView = null;
    target.threeListView = null;
    target.threeBack = null;
    target.twoLl = null;
    target.threeLl = null;
  }
}
