/*
 * Wires the history screen's views into ChatHistoryActivity. bind looks up each required view in
 * source by id and casts it into the matching target field. It also puts debouncing click
 * listeners on the back and search views, and these forward to target.onClick. unbind drops the
 * four field references so the activity no longer holds its views, but the click listeners stay
 * attached to the views.
 */
package com.evsatix.auction.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class ChatHistoryActivity$$ViewBinder<T extends com.evsatix.auction.chat.ChatHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes binding fail if the id is absent from source, and the quoted text
    // names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.his_chat_activity_searchLl, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.his_chat_activity_searchLl, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.his_chat_activity_title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.his_chat_activity_title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.his_chat_activity_sRefresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.his_chat_activity_sRefresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.his_chat_activity_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.his_chat_activity_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.his_chat_activity_back, "method 'onClick'");
    // The debouncing listener passes a quick double tap on to onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.his_chat_activity_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.llSearch = null;
    target.titleBar = null;
    target.mRefreshLayout = null;
    target.listView = null;
  }
}
