/*
 * Feeds a RecyclerView from a list of YiguohuBean.DataBean entries. The row count is the size of
 * that list, and each row is inflated from item_yiguohu_recy. Each holder looks up its image and
 * six text views once, so a recycled row reuses those lookups instead of searching the view tree
 * again.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.mine.bean.YiguohuBean;

import java.util.List;

public class YiguohuAdapter extends RecyclerView.Adapter<YiguohuAdapter.YiguohuHolder>{

    private Context mContext;
    private List<YiguohuBean.DataBean> list;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list by reference rather than a copy, and builds the inflater once from
     * the context so every row creation reuses it.
     */
    public YiguohuAdapter(List<YiguohuBean.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public YiguohuAdapter.YiguohuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_yiguohu_recy,parent,false);
        YiguohuAdapter.YiguohuHolder holder = new YiguohuAdapter.YiguohuHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final YiguohuAdapter.YiguohuHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or the first count query throws. The count is read live from
        // the stored list, so items the caller adds show up once the adapter is notified.
        return list.size();
    }

    class YiguohuHolder extends RecyclerView.ViewHolder{

        TextView carInfo;//车辆信息
        TextView registerDate;//注册日期
        TextView accidentLevel;//事故原型
        TextView chengjiaoCar;//成交车系
        TextView price;
        TextView payment;
        ImageView imageView;
        /**
         * Each id must exist in item_yiguohu_recy, or findViewById returns null for that field.
         */
        public YiguohuHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView7_yiguohu);
            chengjiaoCar = (TextView) view.findViewById(R.id.chengjiaocar_yiguohu);
            price = (TextView) view.findViewById(R.id.price_yiguohu);
            carInfo = (TextView) view.findViewById(R.id.carxinxi_yiguohu);
            registerDate = (TextView) view.findViewById(R.id.zhucedate_yiguohu);
            accidentLevel = (TextView) view.findViewById(R.id.shiguyuanxin_yiguohu);
            payment = (TextView) view.findViewById(R.id.fukuan_yiguohu);
        }
    }
}
