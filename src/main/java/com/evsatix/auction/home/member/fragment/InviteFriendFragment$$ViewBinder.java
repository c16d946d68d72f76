/*
 * Wires the two clickable views of the invite-friend layout to the fragment's single onClick
 * handler, which tells them apart by view id.
 */
package com.evsatix.auction.home.member.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class InviteFriendFragment$$ViewBinder<T extends InviteFriendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with the quoted description if the layout lacks this id, so
    // the layout and the @OnClick ids must stay in step.
    view = finder.findRequiredView(source, R.id.fm_member_invite_friend_rule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fm_member_invite_friend_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nothing to clear, because bind stores no views on the target and only sets listeners.
   */
  @Override
  public void unbind(T target) {
  }
}
