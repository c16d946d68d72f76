/*
 * Shows each member-center activity as a simple_list_item_1 row holding its goodsType number, and
 * reports taps to one optional listener. The list may be swapped through setData or be null, which
 * shows no rows; the listener gets the tapped view and its current adapter position.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsatix.auction.home.member.bean.MemberCenterBean;

import java.util.List;

/**
 * 会员中心的活动 (横向列表), 点击某项回调它的位置
 */
public class MemberCenterAdapter extends RecyclerView.Adapter<MemberCenterAdapter.MyViewHolder> {
    private List<MemberCenterBean.DataBean.ActivityBean> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public MemberCenterAdapter(Context mContext, List<MemberCenterBean.DataBean.ActivityBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Only replaces the reference; the caller must trigger a RecyclerView notify call for the rows
     * to redraw.
     */
    public void setData(List<MemberCenterBean.DataBean.ActivityBean> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; binding casts the root to TextView, which this built-in layout
        // provides.
        return new MyViewHolder(View.inflate(mContext, android.R.layout.simple_list_item_1, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(list.get(position).getGoodsType()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so it follows
                // moved rows; taps before setOnItemClickListener are dropped.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
