/*
 * Text list of QuanBean.DataBean rows built on TextListAdapter, labelled from the type fixed at
 * construction.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;

import com.evsatix.auction.mine.bean.QuanBean;
import com.evsatix.auction.views.TextListAdapter;

import java.util.List;

/**
 * 优惠券列表 (type: 1 未使用, 3 已使用, 4 已过期), 一行一张券
 */
public class QuanAdapter extends TextListAdapter<QuanBean.DataBean> {
    private final int type;

    public QuanAdapter(Context mContext, List<QuanBean.DataBean> list, int type) {
        super(list, mContext);
        this.type = type;
    }

    @Override
    protected CharSequence textOf(QuanBean.DataBean item) {
        // The label depends on type, not on the item. 1 gives 未使用, 3 gives 已使用, and any other
        // value, 2 included, gives 已过期.
        return type == 1 ? "未使用" : type == 3 ? "已使用" : "已过期";
    }
}
