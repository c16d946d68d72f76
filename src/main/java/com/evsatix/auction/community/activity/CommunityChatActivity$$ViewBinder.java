/*
 * Connects CommunityChatActivity's annotated view fields to views found by id in the given source.
 * bind looks up each view as required, casts it to the field's type and routes clicks on the send
 * button to the activity's onClick. unbind sets the same five fields back to null.
 */
package com.evsatix.auction.community.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class CommunityChatActivity$$ViewBinder<T extends CommunityChatActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.community_chat_refresh, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.community_chat_refresh, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.community_chat_listView, "field 'listview'");
        target.listview = finder.castView(view, R.id.community_chat_listView, "field 'listview'");
        view = finder.findRequiredView(source, R.id.community_chat_et, "field 'etChat'");
        target.etChat = finder.castView(view, R.id.community_chat_et, "field 'etChat'");
        // This one view serves both as the btnChatSend field and as the click source, so it is
        // looked up once.
        view = finder.findRequiredView(source, R.id.community_chat_send, "field 'btnChatSend' and method 'onClick'");
        target.btnChatSend = finder.castView(view, R.id.community_chat_send, "field 'btnChatSend'");
        // The debouncing listener drops repeated taps in quick succession before they reach
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.community_chat_ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.community_chat_ll_bottom, "field 'llBottom'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind set, so the activity holds no views after unbinding.
        target.mRefreshLayout = null;
        target.listview = null;
        target.etChat = null;
        target.btnChatSend = null;
        target.llBottom = null;
    }
}
