/*
 * Binds the invite list's RecyclerView and top TextView into MyInviteFragment's fields by layout
 * id, and nulls both fields on unbind. findRequiredView fails with the quoted field name if either
 * id is missing from the layout.
 */
package com.evsatix.auction.home.member.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class MyInviteFragment$$ViewBinder<T extends MyInviteFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fm_my_invite_top_recycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fm_my_invite_top_recycleView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fm_my_invite_top_tv, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.fm_my_invite_top_tv, "field 'tvTop'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fragment must not touch these views until it is bound again.
    target.recyclerView = null;
    target.tvTop = null;
  }
}
