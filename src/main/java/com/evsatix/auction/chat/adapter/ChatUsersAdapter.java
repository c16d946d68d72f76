/*
 * Adapts the list of members one can chat with to the shared text-row adapter, one row per member,
 * with textOf supplying each row's text.
 */
package com.evsatix.auction.chat.adapter;

import android.content.Context;

import com.evsatix.auction.chat.bean.ChatUsersBean;
import com.evsatix.auction.views.TextListAdapter;

import java.util.List;

/**
 * 可聊天的会员列表, 一行一个会员
 */
public class ChatUsersAdapter extends TextListAdapter<ChatUsersBean.DataBean.MemberListBean> {

    public ChatUsersAdapter(List<ChatUsersBean.DataBean.MemberListBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    protected CharSequence textOf(ChatUsersBean.DataBean.MemberListBean item) {
        return "";
    }
}
