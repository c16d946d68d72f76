/*
 * Recycler adapter that shows each ChengZhangBean as a row of two texts, the bean's left string
 * and its right string, using the item_member_fm_inner layout.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.home.member.bean.ChengZhangBean;

import java.util.List;

public class ChengZhangAdapter extends RecyclerView.Adapter<ChengZhangAdapter.MyViewHolder>{
    private List<ChengZhangBean> list;
    private Context mContext;

    public ChengZhangAdapter(List<ChengZhangBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * This only swaps the reference and does not notify the adapter, so the caller must notify it
     * before the new rows appear.
     */
    public void setData(List<ChengZhangBean> list){
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent (not attached), so the item root's layout_width and
        // layout_height are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_fm_inner, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvLeft.setText(list.get(position).getLeftStr());
        holder.tvRight.setText(list.get(position).getRightStr());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before data arrives.
        return list == null ? 0:list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tvLeft,tvRight;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Both text views are looked up once per holder, so binding a recycled row only sets
            // text.
            tvLeft = (TextView) itemView.findViewById(R.id.member_fragment_stv_left);
            tvRight = (TextView) itemView.findViewById(R.id.member_fragment_stv_right);
        }
    }
}
