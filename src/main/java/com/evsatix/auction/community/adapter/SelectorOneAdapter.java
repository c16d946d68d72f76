/*
 * First step of the car picker: each brand row shows the item's name through the shared text-row
 * adapter.
 */
package com.evsatix.auction.community.adapter;

import android.content.Context;

import com.evsatix.auction.community.bean.OneBean;
import com.evsatix.auction.views.TextListAdapter;

import java.util.List;

/**
 * 选车第一级 (品牌) 列表
 */
public class SelectorOneAdapter extends TextListAdapter<OneBean.DataBean> {

    public SelectorOneAdapter(List<OneBean.DataBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    protected CharSequence textOf(OneBean.DataBean item) {
        return item.getName();
    }
}
