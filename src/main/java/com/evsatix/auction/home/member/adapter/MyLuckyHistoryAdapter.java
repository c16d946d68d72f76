/*
 * Adapts MyLuckyHistoryBean.DataBean items for a TextListAdapter and supplies each item's row text
 * through the textOf override.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;

import com.evsatix.auction.home.member.bean.MyLuckyHistoryBean;
import com.evsatix.auction.views.TextListAdapter;

import java.util.List;

/**
 * 我的中奖记录, 一行一条
 */
public class MyLuckyHistoryAdapter extends TextListAdapter<MyLuckyHistoryBean.DataBean> {

    /**
     * The base constructor takes the list first and the context second.
     */
    public MyLuckyHistoryAdapter(Context mContext, List<MyLuckyHistoryBean.DataBean> list) {
        super(list, mContext);
    }

    @Override
    protected CharSequence textOf(MyLuckyHistoryBean.DataBean item) {
        return "";
    }
}
