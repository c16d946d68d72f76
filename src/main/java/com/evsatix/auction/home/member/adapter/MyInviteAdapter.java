/*
 * Recycler adapter for the invitation list. Each MyInviteBean.DataBean row shows the tele text,
 * the creation date as year-month-day without a time, and the points earned together with the
 * activity kind text.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.home.member.bean.MyInviteBean;
import com.evsatix.auction.utils.TimeUtils;

import java.util.List;

public class MyInviteAdapter extends RecyclerView.Adapter<MyInviteAdapter.MyViewHolder>{

    private List<MyInviteBean.DataBean> list;
    private Context context;
    private LayoutInflater inflater;

    public MyInviteAdapter(List<MyInviteBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This replaces the reference only, so the caller must notify the adapter afterwards.
     */
    public void setData(List<MyInviteBean.DataBean> list){
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_member_my_invite,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyInviteBean.DataBean dataBean = list.get(position);
        holder.tvTele.setText(dataBean.getTele());
        holder.tvTime.setText(TimeUtils.getDateToString(dataBean.getCreatetime().getTime(), "yyyy-MM-dd"));
        // A plus is always prefixed and the kind text follows the point with no separator: point
        // 10 with kind text X gives +10X.
        holder.tvContent.setText("+"+dataBean.getPoint()+dataBean.getActiveKindStr());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs without data.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tvTele,tvTime,tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The three text views are found once per holder, so a recycled row only has its text
            // reset on bind.
            tvContent = (TextView)itemView.findViewById(R.id.item_my_invite_point);
            tvTele = (TextView)itemView.findViewById(R.id.item_my_invite_tele);
            tvTime = (TextView)itemView.findViewById(R.id.item_my_invite_time);
        }
    }
}
