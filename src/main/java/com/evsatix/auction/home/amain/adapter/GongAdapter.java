/*
 * Shows announcements in a RecyclerView, each with an image, a title and detail text. A tap on a
 * row's detail area reports that row's position to an optional OnDetailClickListener. setData
 * swaps the list and redraws every row.
 */
package com.evsatix.auction.home.amain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.amain.bean.GongGaoBean;

import java.util.List;

/**
 * Description: 公告列表适配器
 */

public class GongAdapter extends RecyclerView.Adapter<GongAdapter.MyViewHolder> {
    private Context mContext;   //上下文
    private List<GongGaoBean.DataBean> mData; //数据
    /**
     * This listener must be set before rows are created, because onCreateViewHolder wires the
     * detail area only when it is non-null; holders built earlier never report taps.
     */
    private OnDetailClickListener mOnDetailClickListener;
    private LayoutInflater inflater;
    public GongAdapter(List<GongGaoBean.DataBean> mData, Context context) {
        this.mData = mData;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<GongGaoBean.DataBean> dataSource) {
        this.mData = dataSource;
        // A full refresh, as the new list may differ in any item or in length.
        notifyDataSetChanged();
    }

    public interface OnDetailClickListener {
        void onDetailClick(int position);
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        mOnDetailClickListener = onDetailClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recy_gongao, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        if (mOnDetailClickListener != null) {
            holder.rlDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the holder is built, so
                    // it stays correct after the holder is recycled to another row.
                    int position = holder.getLayoutPosition();
                    mOnDetailClickListener.onDetailClick(position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GongGaoBean.DataBean dataBean = mData.get(position);
        // The image URL is the shared image prefix plus the item's path, with the large
        // placeholder shown while loading.
        String url = ChangUtil.IMG+dataBean.getPath();
        Glide.with(mContext).load(url)
                .placeholder(R.mipmap.lack_big)
                .into(holder.ivGongGao);
        holder.tvContent.setText(dataBean.getDetail());
        holder.tvTitle.setText(dataBean.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the title, content, detail area and image views of one row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tvTitle;    //标题
        TextView tvContent;   //内容
        RelativeLayout rlDetail;       //详情
        ImageView ivGongGao;       //图片

        public MyViewHolder(View view) {
            super(view);
            tvTitle =  view.findViewById(R.id.gonggao_tv_title);
            tvContent =  view.findViewById(R.id.gonggao_tv_content);
            rlDetail =  view.findViewById(R.id.gonggao_rl_detail);
            ivGongGao =  view.findViewById(R.id.gonggao_iv_gonggao);
        }
    }
}
