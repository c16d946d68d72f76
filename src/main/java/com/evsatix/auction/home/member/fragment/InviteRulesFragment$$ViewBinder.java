/*
 * Binds the single list view of the rules layout into the fragment's listView field and clears it
 * again on unbind.
 */
package com.evsatix.auction.home.member.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class InviteRulesFragment$$ViewBinder<T extends InviteRulesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.common_listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the released view hierarchy be collected.
    target.listView = null;
  }
}
