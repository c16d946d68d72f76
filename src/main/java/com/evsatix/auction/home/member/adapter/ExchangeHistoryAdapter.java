/*
 * ListView adapter for exchange history. Each ExchangeHistoryBean.DataBean becomes one row with
 * its title, its creation time formatted as year-month-day hour:minute, and its point string
 * followed by the points suffix. Rows use the item_member_my_integral layout and its view ids, the
 * same row layout MyIntegralAdapter uses.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.home.member.bean.ExchangeHistoryBean;
import com.evsatix.auction.utils.TimeUtils;

import java.util.List;

public class ExchangeHistoryAdapter extends BaseAdapter{
    private List<ExchangeHistoryBean.DataBean> list;
    private Context context;

    public ExchangeHistoryAdapter(List<ExchangeHistoryBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setData(List<ExchangeHistoryBean.DataBean> list) {
        // This replaces the reference only; the caller has to notify the list view for the new
        // rows to show.
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view never asks for an item it cannot get.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an entry when setData changes the
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered. The holder stored in the tag
        // lets a recycled view skip the id lookups.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_member_my_integral,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        ExchangeHistoryBean.DataBean dataBean = list.get(position);
        holder.tvContent.setText(dataBean.getTitle());
        // getCreatetime must not be null, because its millisecond value is what gets formatted.
        holder.tvTime.setText(TimeUtils.getDateToString(dataBean.getCreatetime().getTime(), "yyyy-MM-dd HH:mm"));
        holder.tvPoint.setText(dataBean.getPointStr()+"积分");
        return convertView;
    }

    class ViewHolder{
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvPoint;

        public ViewHolder(View convertView) {
            tvContent = (TextView)convertView.findViewById(R.id.item_member_my_activeTypeStr);
            tvTime = (TextView)convertView.findViewById(R.id.item_member_my_time);
            tvPoint = (TextView)convertView.findViewById(R.id.item_member_my_point);
        }
    }
}
