/*
 * Shows a list of Carloss cars as rows with photo, name, price, plate, storage place and
 * registration date. Tapping a row opens CarDetailActivity for that car. setData swaps the list
 * and redraws at once, and getItemCount treats a null list as empty.
 */
package com.evsatix.auction.sellcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.sellcar.activity.CarDetailActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class ChengjiaocarAdapter  extends RecyclerView.Adapter<ChengjiaocarAdapter.MyHolder>{
    List<Carloss.DataBean> data;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    MyHolder myHolder;

    public ChengjiaocarAdapter(List<Carloss.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
        this.layoutInflater=LayoutInflater.from(context);
    }

    public void setData(List<Carloss.DataBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_loss_fragment, parent,false);
        myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        String imgurl = ChangUtil.IMG + data.get(position).getPicturepath();
        // The placeholder image shows until the car photo has loaded.
        Glide.with(context).
                load(imgurl)
                .placeholder(R.mipmap.lack_small)
                .into(holder.ivCar);
        holder.itemcarmessage.setText(data.get(position).getBrandno()+"  "+data.get(position).getDismp());
        holder.itemmoney.setText("¥"+data.get(position).getCurrentprice());
        holder.itemchecundizhi.setText("车牌:"+data.get(position).getCarno()+" "+"暂存地:"+data.get(position).getPlace());
        // A null registration date clears the text, so a recycled row does not keep the date of a
        // car bound earlier.
        if (data.get(position).getFirsttime() != null){
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            String res = sdf.format(data.get(position).getFirsttime().getTime());
            holder.itemcartime.setText("注册日期："+res);
        } else {
            holder.itemcartime.setText("");
        }
        // The car id is also kept as the row view's tag.
        holder.itemView.setTag(data.get(position).getId()); //将车的id设置为tag
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                intent.putExtra("jingJumpCode",7);
                intent.putExtra("idcar", ""+data.get(position).getId());
                // The registration time is sent as a millisecond string only when it is set, so
                // for cars without one the detail screen gets no loss_firsttime extra.
                if (data.get(position).getFirsttime() != null) {
                    intent.putExtra("loss_firsttime", ""+data.get(position).getFirsttime().getTime());
                }
                // The whole bean is passed as an extra, which requires Carloss.DataBean to be
                // Serializable or Parcelable.
                intent.putExtra("jingJiaCarInfo", data.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        ImageView  ivCar;
        TextView itemcarmessage;
        TextView itemcartime;
        TextView itemmoney;
        TextView itemchecundizhi;//默认暂存地
        public MyHolder(View view){
            super(view);
            ivCar= (ImageView)view.findViewById(R.id.item_iamge);
            itemcarmessage= (TextView) view.findViewById(R.id.item_carmessage);
            itemmoney= (TextView) view.findViewById(R.id.item_money);
            itemchecundizhi= (TextView) view.findViewById(R.id.item_checundizhi);
            itemcartime= (TextView) view.findViewById(R.id.item_cartime);
        }
    }
}
