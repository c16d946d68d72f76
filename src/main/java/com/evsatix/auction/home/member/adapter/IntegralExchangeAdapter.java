/*
 * Recycler adapter for the points exchange list. Each row shows a goods name, an image loaded with
 * Glide from a fixed server prefix plus the item's image path, a points line worded by goods type,
 * a stock status line and a status button. One adapter instance listens on every button and
 * reports the tapped row's position to the listener set through setOnBtnClickListener.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.home.member.bean.IntegralExchangeBean;

import java.util.List;

public class IntegralExchangeAdapter extends RecyclerView.Adapter<IntegralExchangeAdapter.MyViewHolder>
        implements View.OnClickListener{
    private List<IntegralExchangeBean.DataBean> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * This stays null until setOnBtnClickListener is called, and taps before that are ignored.
     */
    private OnBtnClickListener clickListener = null;


    public IntegralExchangeAdapter(List<IntegralExchangeBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This only swaps the reference; the caller must notify the adapter to redraw.
     */
    public void setData(List<IntegralExchangeBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_integral_exchange,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        IntegralExchangeBean.DataBean dataBean = list.get(position);
        holder.tvGoodsName.setText(dataBean.getGoodsName());
        // getGoodsImg is appended to the host prefix as a path, and lack_small shows until the
        // image loads.
        Glide.with(context).load("http://203.0.113.10:8050" + dataBean.getGoodsImg()).placeholder(
                R.mipmap.lack_small).into(holder.ivGoodsImg);
        holder.tvBtn.setText(dataBean.getBeStatusStr());
        // The button's text comes from the bean. Only a status of 1 gets the origin drawable; any
        // other value gets the dark gray one.
        if (dataBean.getBeStatus() == 1){
            //可以兑换
            holder.tvBtn.setBackgroundResource(R.drawable.btn_yuanjiao_origin_small);
        }else{
            //兑完了
            holder.tvBtn.setBackgroundResource(R.drawable.btn_yuanjiao_gray_dark_small);
        }

        int amount = dataBean.getAmount();
        int goodsType = dataBean.getGoodsType();
        // The amount only changes the status line: a positive amount shows the in-progress text,
        // and zero or less shows the sold-out text. The points line is built the same way in both
        // branches: types 1 and 2 append the remaining amount with different counter words, and
        // any other type offers one lottery draw for the points. For example, point 500, amount 3
        // and goodsType 2 give 500积分(仅剩3张).
        if (amount > 0){
            holder.tvContent.setText("正在进行中...");
            if (goodsType == 1) {
                holder.tvPoint.setText(dataBean.getPoint() + "积分(仅剩" + amount + "个)");
            } else if (goodsType == 2) {
                holder.tvPoint.setText(dataBean.getPoint() + "积分(仅剩" + amount + "张)");
            } else {
                holder.tvPoint.setText(dataBean.getPoint() + "积分一次抽奖机会");
            }
        }else{
            holder.tvContent.setText("礼品已兑完");
            if (goodsType == 1) {
                holder.tvPoint.setText(dataBean.getPoint() + "积分(仅剩" + amount + "个)");
            } else if (goodsType == 2) {
                holder.tvPoint.setText(dataBean.getPoint() + "积分(仅剩" + amount + "张)");
            } else {
                holder.tvPoint.setText(dataBean.getPoint() + "积分一次抽奖机会");
            }
        }
        // The position is re-tagged on every bind, so a recycled button reports the row it
        // currently shows.
        holder.tvBtn.setOnClickListener(this);
        holder.tvBtn.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null){
            // The tag holds the boxed position set in onBindViewHolder and is unboxed here for the
            // listener.
            clickListener.onBtnClick(v, (Integer) v.getTag());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivGoodsImg;
        private TextView tvGoodsName,tvPoint,tvContent,tvBtn;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivGoodsImg = (ImageView)itemView.findViewById(R.id.item_integral_exchage_goodsImg);
            tvGoodsName = (TextView)itemView.findViewById(R.id.item_integral_exchage_goodsName);
            tvPoint = (TextView)itemView.findViewById(R.id.item_integral_exchage_point);
            tvContent = (TextView)itemView.findViewById(R.id.item_integral_exchage_content);
            tvBtn = (TextView)itemView.findViewById(R.id.item_integral_exchage_btn);
        }
    }

    public interface OnBtnClickListener{
        void onBtnClick(View view,int position);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener){
        this.clickListener = listener;
    }
}
