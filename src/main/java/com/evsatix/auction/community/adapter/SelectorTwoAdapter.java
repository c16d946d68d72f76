/*
 * Second step of the car picker: one series per row, showing its full name through the shared
 * text-row adapter.
 */
package com.evsatix.auction.community.adapter;

import android.content.Context;

import com.evsatix.auction.community.bean.TwoBean;
import com.evsatix.auction.views.TextListAdapter;

import java.util.List;

/**
 * 选车第二级 (车系) 列表
 */
public class SelectorTwoAdapter extends TextListAdapter<TwoBean.DataBean> {

    public SelectorTwoAdapter(List<TwoBean.DataBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    protected CharSequence textOf(TwoBean.DataBean item) {
        return item.getFullname();
    }
}
