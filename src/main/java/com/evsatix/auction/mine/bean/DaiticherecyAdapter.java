/*
 * Feeds a RecyclerView from a list of DaiticheBean.DataBean entries. Each row is inflated from
 * item_list_daitiche and wrapped in a holder that finds its image and six text views once, so a
 * recycled row reuses those lookups.
 */
package com.evsatix.auction.mine.bean;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsatix.auction.R;

import java.util.List;

public class DaiticherecyAdapter extends RecyclerView.Adapter<DaiticherecyAdapter.DaiticheMyHolder>{
    private Context mContext;
    private List<DaiticheBean.DataBean> list;
    private LayoutInflater inflater;

    /**
     * Stores the caller's list by reference, not a copy, and builds the inflater once from the
     * context for every row creation.
     */
    public DaiticherecyAdapter(List<DaiticheBean.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public DaiticheMyHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes its layout params from parent while the
        // RecyclerView does the attaching.
        View view = inflater.inflate(R.layout.item_list_daitiche,parent,false);
        DaiticheMyHolder holder = new DaiticheMyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DaiticheMyHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing, so the adapter can be set before any
        // data arrives.
        if(list==null){
            return 0;
        }
        // Counted live from the stored list, so items the caller adds appear once the adapter is
        // notified.
        return list.size();
    }

    class DaiticheMyHolder extends RecyclerView.ViewHolder{
        TextView carInfo;//车辆信息
        TextView registerDate;//注册日期
        TextView accidentLevel;//事故原型
        TextView chengjiaoCar;//成交车系
        TextView price;
        TextView payment;
        ImageView imageView;
        /**
         * Each id must exist in item_list_daitiche, or findViewById returns null for that field.
         */
        public DaiticheMyHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView7);
            chengjiaoCar = (TextView)view.findViewById(R.id.chengjiaocar_daitiche);
            price = (TextView)view.findViewById(R.id.price_daitiche);
            carInfo = (TextView)view.findViewById(R.id.carxinxi_daitiche);
            registerDate = (TextView)view.findViewById(R.id.zhucedate_daitiche);
            accidentLevel = (TextView)view.findViewById(R.id.shiguyuanxin_daitiche);
            payment = (TextView)view.findViewById(R.id.fukuan_daitiche);
        }
    }
}
