/*
 * Wires YiguohuActivity's yiguohuRecycle field to the view with id yiguohu_recycle, treating that
 * view as required. unbind sets the field back to null so the activity no longer holds the view.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class YiguohuActivity$$ViewBinder<T extends YiguohuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.yiguohuRecycle = finder.castView((View) finder.findRequiredView(source, R.id.yiguohu_recycle, "field 'yiguohuRecycle'"), R.id.yiguohu_recycle, "field 'yiguohuRecycle'");
  }

  @Override public void unbind(T target) {
    target.yiguohuRecycle = null;
  }
}
