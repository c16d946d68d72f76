/*
 * Adapts MessageBean.DataBean items for a TextListAdapter and supplies each item's row text
 * through the textOf override.
 */
package com.evsatix.auction.home.amain.adapter;

import android.content.Context;

import com.evsatix.auction.home.amain.bean.MessageBean;
import com.evsatix.auction.views.TextListAdapter;

import java.util.List;

/**
 * 消息列表, 一行一条消息
 */
public class MessageInnerAdapter extends TextListAdapter<MessageBean.DataBean> {

    /**
     * The base constructor takes the list first and the context second.
     */
    public MessageInnerAdapter(Context mContext, List<MessageBean.DataBean> list) {
        super(list, mContext);
    }

    @Override
    protected CharSequence textOf(MessageBean.DataBean item) {
        return "";
    }
}
