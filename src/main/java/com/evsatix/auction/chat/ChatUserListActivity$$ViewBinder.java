/*
 * Wires ChatUserListActivity's search field, list and refresh layout into the target by id. Taps
 * on the back and search-confirm views go to target.onClick through debouncing listeners. unbind
 * clears the three field references but leaves those listeners attached.
 */
package com.evsatix.auction.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class ChatUserListActivity$$ViewBinder<T extends com.evsatix.auction.chat.ChatUserListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view missing from source makes findRequiredView fail, and the quoted text labels the field
    // or method being bound.
    view = finder.findRequiredView(source, R.id.chat_activity_search_et, "field 'editText'");
    target.editText = finder.castView(view, R.id.chat_activity_search_et, "field 'editText'");
    view = finder.findRequiredView(source, R.id.chat_activity_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.chat_activity_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.chat_activity_refreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.chat_activity_refreshlayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.chat_activity_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search-confirm view shares onClick with the back view, and the activity tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.chat_activity_search_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.editText = null;
    target.listView = null;
    target.mRefreshLayout = null;
  }
}
