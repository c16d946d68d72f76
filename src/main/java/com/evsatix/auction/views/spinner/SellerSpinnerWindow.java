/*
 * Shows a list of arbitrary items as a dropdown popup, with one text row per item taken from its
 * toString. The constructor stores the list and inflates the popup layout, then attaches an inner
 * adapter. That adapter reads the window's list field on every call, so setData can swap the list
 * and refresh the rows. Item clicks go straight to the listener passed in, which receives
 * positions into whichever list is current.
 */
package com.evsatix.auction.views.spinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsatix.auction.R;

import java.util.List;

public class SellerSpinnerWindow<T>  extends PopupWindow {

    /**
     * Built from the constructor's context and reused by the adapter to inflate each row.
     */
    private LayoutInflater inflater;
    private ListView  mListView;
    private MyAdapter mAdapter;
    private List<T> list;

    public SellerSpinnerWindow(Context context, List<T> list,
                               AdapterView.OnItemClickListener onItemClickListener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.list=list;
        init(onItemClickListener);
    }

    /**
     * Replaces the backing list. The adapter keeps no copy of its own, so notifying it makes the
     * ListView re-read the count and rows from the new list.
     */
    public void setData(List<T> list){
        this.list=list;
        mAdapter.notifyDataSetChanged();
    }
    //初始化弹出列表界面
    private void init(AdapterView.OnItemClickListener onItemClickListener) {
        View view = inflater.inflate(R.layout.spiner_window_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key input, which lets the back key dismiss it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //ListView
        mListView = (ListView) view.findViewById(R.id.listview);
        mAdapter = new MyAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(onItemClickListener);
    }

    private class MyAdapter extends BaseAdapter {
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
            // Ids are just positions, so they do not follow an item after setData reorders or
            // replaces the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A fresh row is inflated only when the ListView offers no recycled one; the holder
            // kept in the row's tag saves repeating findViewById on reused rows.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.seller_spiner_item, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Row text comes from the item's toString, so T decides what is displayed.
            viewHolder.tvName.setText(getItem(position).toString());
            return convertView;
        }
    }

    private class ViewHolder {
        private TextView tvName;
    }
}
