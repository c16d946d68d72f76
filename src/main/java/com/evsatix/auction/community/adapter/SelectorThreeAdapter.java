/*
 * Third step of the car picker: one model per row in the shared text-row adapter.
 */
package com.evsatix.auction.community.adapter;

import android.content.Context;

import com.evsatix.auction.community.bean.ThreeBean;
import com.evsatix.auction.views.TextListAdapter;

import java.util.List;

/**
 * 选车第三级 (车型) 列表: 年款 车型名
 */
public class SelectorThreeAdapter extends TextListAdapter<ThreeBean.DataBean> {

    public SelectorThreeAdapter(List<ThreeBean.DataBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    protected CharSequence textOf(ThreeBean.DataBean item) {
        // Joins year type and full name with one space, so 2018 and X give "2018 X"; a null part
        // appears as "null".
        return item.getYeartype() + " " + item.getFullname();
    }
}
