/*
 * Connects AboutUsActivity's tvAboutUs field to the tv_aboutUs view when bound, and sets it back
 * to null on unbind so the activity stops holding the view.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class AboutUsActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if source has no such view; castView then
    // casts it to the field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_aboutUs, "field 'tvAboutUs'");
    target.tvAboutUs = finder.castView(view, R.id.tv_aboutUs, "field 'tvAboutUs'");
  }

  @Override
  public void unbind(T target) {
    target.tvAboutUs = null;
  }
}
