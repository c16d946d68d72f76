/*
 * Binds the two input fields, hint text and commit button of HelpInnerActivity to their views.
 * Commit-button clicks go to onClick through a debouncing listener. unbind clears all four fields
 * so the activity stops referencing the views.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class HelpInnerActivity$$ViewBinder<T extends HelpInnerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.inner_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.inner_content, "field 'etContent'");
    view = (View) finder.findRequiredView(source, R.id.inner_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.inner_tel, "field 'etTel'");
    view = (View) finder.findRequiredView(source, R.id.inner_tishi, "field 'tvTiShi'");
    target.tvTiShi = finder.castView(view, R.id.inner_tishi, "field 'tvTiShi'");
    // btnCommit is typed TextView in the activity, so the inner_commit view must be a TextView or
    // a subclass of it for castView to succeed.
    view = (View) finder.findRequiredView(source, R.id.inner_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.inner_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etContent = null;
    target.etTel = null;
    target.tvTiShi = null;
    target.btnCommit = null;
  }
}
