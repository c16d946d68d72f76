/*
 * Supplies the rows shown by BroadcastScrollView: it holds a list of lucky-draw entries and a row
 * layout id, exposes each entry's account and prize text, and leaves filling a row view to getView
 * in subclasses.
 */
package com.evsatix.auction.views.luckbroadcast;

import android.view.View;

import com.evsatix.auction.home.member.bean.BroadcastLuckyBean;

import java.util.ArrayList;
import java.util.List;

public abstract class TabAdapter {
    final int mResId;
    private List<BroadcastLuckyBean.DataBean> list = new ArrayList<>();

    /**
     * @param resId 需要显示的Item的布局
     * @param list
     */
    public TabAdapter(int resId, List<BroadcastLuckyBean.DataBean> list) {
        mResId = resId;
        this.list = list;
    }

    /**
     * @param view
     *            内容View
     * @param s
     *            显示的字符串
     * @param strprize
     *            显示的奖品
     */
    public abstract void getView(View view, String name,String goods);

    public String getText(int position) {
        // A null account is shown as the fixed mask string instead, so rows never display null;
        // getPrize does the same for prizes.
        return (((list.get(position)).getAccount() == null) ? "********" : (list.get(position)).getAccount());
    }
    public String getPrize(int position) {
        return (((list.get(position)).getPrize() == null) ? "********" : (list.get(position)).getPrize());
    }
    public int getSize() {
        return list.size();
    }
}
