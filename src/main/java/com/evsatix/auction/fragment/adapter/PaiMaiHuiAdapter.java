/*
 * Shows auction sessions from a list of Auction.DataBean records, each row holding an image and a
 * text giving the start time and car count. Clicks are forwarded to an OnItemClickListener with
 * the row's layout position. Because the click handler is attached in onCreateViewHolder, only
 * holders created after setOnItemClickListener was called get one.
 */
package com.evsatix.auction.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.sellcar.bean.Auction;
import com.evsatix.auction.utils.TimeUtils;

import java.util.List;

/**
 * 拍卖会的adapter
 */

public class PaiMaiHuiAdapter extends RecyclerView.Adapter<PaiMaiHuiAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<Auction.DataBean> list;
    private OnItemClickListener mOnItemClickListener;

    public PaiMaiHuiAdapter(List<Auction.DataBean> list, Context context) {
        this.list = list;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<Auction.DataBean> list) {
        this.list = list;
    }

    @Override
    public PaiMaiHuiAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_paimaihui, parent, false);

        // The holder is declared final so the click handler can read its current layout position
        // at click time, not the position it was first bound at.
        final MyViewHolder myHolder = new MyViewHolder(view);
        //为myHolder的视图项目设置监听器。
        if (mOnItemClickListener != null) {//如果监听器已定义。
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(myHolder.itemView, myHolder.getLayoutPosition());//调用监听器的方法，传入参数。
                }
            });
        }
        return myHolder;
    }

    @Override
    public void onBindViewHolder(PaiMaiHuiAdapter.MyViewHolder holder, int position) {
        Auction.DataBean bean = list.get(position);

        // Even rows use home_pai_fir as placeholder and odd rows use home_pai_two, so position 0
        // gets the first and position 3 the second.
        if (position % 2 == 0) {
            Glide.with(mContext).load(ChangUtil.IMG + bean.getBgImg()).placeholder(R.mipmap.home_pai_fir).into(holder.ivPaiMai);
        } else {
            Glide.with(mContext).load(ChangUtil.IMG + bean.getBgImg()).placeholder(R.mipmap.home_pai_two).into(holder.ivPaiMai);
        }
        // The start time is formatted as yyyy-MM-dd HH:mm:ss, and a line break precedes the car
        // count; getBegintiem must be non-null.
        holder.tvPaiMai.setText(TimeUtils.getDateToString(bean.getBegintiem().getTime(), "yyyy-MM-dd HH:mm:ss") +
                "  拍卖\n共有" + bean.getCarcount() + "辆车供您选择");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivPaiMai;
        private TextView tvPaiMai;
        public MyViewHolder(View itemView) {
            super(itemView);
            ivPaiMai = (ImageView) itemView.findViewById(R.id.paimaihui_iv);
            tvPaiMai = (TextView) itemView.findViewById(R.id.paimaihui_tv);
        }
    }

    public  interface OnItemClickListener{
        //interface 里面都不能有具体的实现。
        //都是一些抽象的方法。
        public void  onItemClick(View v, int layoutPosition);
    }

    /**
     * Must be called before rows are created, since holders already built keep no click handler.
     */
    public void  setOnItemClickListener(OnItemClickListener m){
        mOnItemClickListener = m;
    }
}
