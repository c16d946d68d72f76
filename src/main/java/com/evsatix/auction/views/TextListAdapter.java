/*
 * Base for simple lists where each row is one line of text: subclasses only supply textOf, and
 * this class handles count, reuse and binding.
 */
package com.evsatix.auction.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 旧版列表的简单适配器: 一行一项, 行是一段文字 (textOf 给出)
 */
public abstract class TextListAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected Context mContext;

    protected TextListAdapter(List<T> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    protected abstract CharSequence textOf(T item);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1's root is a TextView, which is why convertView can be cast below;
            // rows are inflated once and then reused.
            convertView = View.inflate(mContext, android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView).setText(textOf(list.get(position)));
        return convertView;
    }
}
