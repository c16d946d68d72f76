/*
 * Recycler adapter for the points history. Each MyIntegralBean.DataBean row shows its signed point
 * change, its activity type text and its creation time as year-month-day hour:minute.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.home.member.bean.MyIntegralBean;
import com.evsatix.auction.utils.TimeUtils;

import java.util.List;

public class MyIntegralAdapter extends RecyclerView.Adapter<MyIntegralAdapter.MyViewHolder> {
    private List<MyIntegralBean.DataBean> list;
    private Context context;
    private LayoutInflater inflater;

    public MyIntegralAdapter(List<MyIntegralBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This swaps the reference without notifying the adapter; the caller must notify it.
     */
    public void setData(List<MyIntegralBean.DataBean> list){
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_member_my_integral,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyIntegralBean.DataBean dataBean = list.get(position);
        // The point arrives as a string and is parsed during binding, so a non-numeric value
        // throws NumberFormatException. Only positive values get an explicit plus: "20" shows
        // +20积分, "-15" shows -15积分 and "0" shows 0积分.
        int point = Integer.parseInt(dataBean.getPoint());
        if (point > 0){
            holder.tvPoints.setText("+"+point+"积分");
        }else{
            holder.tvPoints.setText(point+"积分");
        }
        holder.tvTypeStr.setText(dataBean.getActiveTypeStr());
        // The creation time must be present, since its millisecond value is formatted.
        holder.tvTime.setText(TimeUtils.getDateToString(dataBean.getCreatetime().getTime(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tvPoints,tvTime,tvTypeStr;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvPoints = (TextView)itemView.findViewById(R.id.item_member_my_point);
            tvTime = (TextView)itemView.findViewById(R.id.item_member_my_time);
            tvTypeStr = (TextView)itemView.findViewById(R.id.item_member_my_activeTypeStr);
        }
    }
}
