/*
 * Shows a dropdown popup of SearchBean rows, each a name with an optional icon. The constructor
 * stores the list, inflates the popup layout and attaches an inner adapter that reads the list
 * field directly. Rows therefore reflect that list's contents each time they are bound. Clicks are
 * forwarded unchanged to the listener given to the constructor, which gets positions into that
 * list.
 */
package com.evsatix.auction.views.spinner.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsatix.auction.R;

import java.util.List;

public class SearchSpinnerWindow<T>  extends PopupWindow {

    private LayoutInflater inflater;
    private ListView  mListView;
    private MyAdapter mAdapter;
    /**
     * Held by reference; the adapter counts and binds rows from it on every call.
     */
    private List<SearchBean> list;

    public SearchSpinnerWindow(Context context, List<SearchBean> list,
                               AdapterView.OnItemClickListener onItemClickListener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.list=list;
        init(onItemClickListener);
    }


    //初始化弹出列表界面
    private void init(AdapterView.OnItemClickListener onItemClickListener) {
        // The layout must contain a ListView with id listview, or the cast below fails.
        View view = inflater.inflate(R.layout.spiner_search_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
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
            // Ids equal positions, so they are not stable if the list's contents change.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A row is inflated only when no recycled view is offered; the holder caches both
            // child views in the row's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.search_spiner_item, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.search_spiner_tv);
                viewHolder.ivName= (ImageView) convertView.findViewById(R.id.search_spiner_iv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvName.setText(list.get(position).getName());
            // A getId of 0 means no icon, and GONE collapses the image so the name takes its
            // space; any other value is used as a drawable resource id. Both branches set
            // visibility because a recycled row may still show the previous item's icon.
            if(list.get(position).getId()==0){
                viewHolder.ivName.setVisibility(View.GONE);
            }else {
                viewHolder.ivName.setVisibility(View.VISIBLE);
                viewHolder.ivName.setImageResource(list.get(position).getId());
            }
            return convertView;
        }
    }

    private class ViewHolder {
        private TextView tvName;
        private ImageView ivName;

    }
}
