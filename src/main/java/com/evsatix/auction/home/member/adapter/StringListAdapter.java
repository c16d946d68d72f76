/*
 * Backs a ListView with one TextView per string, styled by the caller's color and sp size plus 4
 * dp vertical padding. Views are built in code and recycled through convertView.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 一行一条文字(规则说明等)的列表, 文字颜色和字号(sp)由调用处指定
 */
public class StringListAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context mContext;
    private final int textColor;
    /**
     * Read as sp, so a value of 14 grows with the user's font scale.
     */
    private final int textSize;

    public StringListAdapter(List<String> list, Context context, int textColor, int textSize) {
        this.list = list;
        this.mContext = context;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // Styling runs only for a new view; a recycled one already carries the same color, size
        // and padding, since every row shares them. The cast assumes convertView came from this
        // adapter.
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources().getDisplayMetrics());
            textView.setPadding(0, padding, 0, padding);
        }
        textView.setText(list.get(position));
        return textView;
    }
}
