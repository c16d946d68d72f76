/*
 * Connects MemberActivity's two @Bind fields to its layout. bind uses ButterKnife's finder to look
 * up the title bar and the fragment container by id, casts them and stores them on the target, and
 * it fails with the given field description if either view is absent. unbind sets both fields back
 * to null so the activity no longer holds the views.
 */
package com.evsatix.auction.home.member.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.title.TitleBar2View;

public class MemberActivity$$ViewBinder<T extends com.evsatix.auction.home.member.activity.MemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fragment_title, "field 'titleBar'");
    target.titleBar = (TitleBar2View) finder.castView(view, R.id.fragment_title, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.fragment_container, "field 'frgmentContainer'");
    target.frgmentContainer = (LinearLayout) finder.castView(view, R.id.fragment_container, "field 'frgmentContainer'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.frgmentContainer = null;
  }
}
