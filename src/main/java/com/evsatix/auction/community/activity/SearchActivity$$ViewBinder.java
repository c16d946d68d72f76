/*
 * Binds six views of SearchActivity by resource id and routes clicks on the delete area, the
 * search/cancel button and the search-type label to its onClick; unbind clears all six fields. The
 * flow layout, the empty-history text and the edit field are only bound here, with no listener.
 */
package com.evsatix.auction.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;
import com.evsatix.auction.views.FlowLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing id reports everything that
    // needed this view.
    view = finder.findRequiredView(source, R.id.activity_search_del_rl, "field 'rlDel' and method 'onClick'");
    target.rlDel = finder.castView(view, R.id.activity_search_del_rl, "field 'rlDel'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three listeners call the same onClick, which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.activity_search_sure, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.activity_search_sure, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_search_tv, "field 'tvValue' and method 'onClick'");
    target.tvValue = finder.castView(view, R.id.activity_search_tv, "field 'tvValue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Item clicks on the flow layout are set by SearchActivity.setListener, not here.
    view = finder.findRequiredView(source, R.id.activity_search_tv_none, "field 'tvNone'");
    target.tvNone = finder.castView(view, R.id.activity_search_tv_none, "field 'tvNone'");
    view = finder.findRequiredView(source, R.id.activity_search_flowlayout, "field 'flHistory'");
    target.flHistory = finder.castView(view, R.id.activity_search_flowlayout, "field 'flHistory'");
    view = finder.findRequiredView(source, R.id.activity_search_et, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.activity_search_et, "field 'etSearch'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.rlDel = null;
    target.tvSearch = null;
    target.tvValue = null;
    target.tvNone = null;
    target.flHistory = null;
    target.etSearch = null;
  }
}
