/*
 * Renders Fukuanbean.DataBean records as RecyclerView rows. Each row shows brand and displacement
 * with an "L" suffix, the baomoney value, the cashdeposit value, and a fixed 付款 label. The holder
 * looks up seven views, but binding fills only four; the image, date and other text views keep
 * their layout defaults. A null list shows no rows.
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
import com.evsatix.auction.mine.bean.Fukuanbean;

import java.util.List;

public class Daifukuanrecycleadapter extends RecyclerView.Adapter<Daifukuanrecycleadapter.MyViewHolder> {
    private List<Fukuanbean.DataBean> list;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * These hold the most recently created holder and view. Each onCreateViewHolder overwrites
     * them, and binding uses only the holder passed in.
     */
    MyViewHolder myViewHolder;
    View inflate;
    public Daifukuanrecycleadapter(Context mContext, List<Fukuanbean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = inflater.inflate(R.layout.fragment_daifukuan_item, parent, false);
        myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        // For example, brand X with dismp 1.6 shows as "X  1.6L".
        holder.carxinxi.setText(list.get(position).getBrandno()+"  "+list.get(position).getDismp()+"L");
        // Concatenating with "" turns the value into text; a null object would show as "null".
        holder.chengjiaocar.setText(""+list.get(position).getBaomoney());
        System.out.println(list.get(position).getCashdeposit());
        holder.price.setText(""+list.get(position).getCashdeposit());
        holder.fukuan.setText("付款");

    }

    @Override
    public int getItemCount() {
        if (list == null){
            return 0;
        }
        return  list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView7;
        TextView chengjiaocar;
        TextView price;
        TextView carxinxi;
        TextView zhucedate;
        TextView shiguyuanxin;
        TextView fukuan;

        public MyViewHolder(View view) {
            super(view);
            imageView7 = (ImageView) view.findViewById(R.id.imageView7);
            chengjiaocar = (TextView) view.findViewById(R.id.chengjiaocar);
            price = (TextView) view.findViewById(R.id.price);
            carxinxi = (TextView) view.findViewById(R.id.carxinxi);
            zhucedate = (TextView) view.findViewById(R.id.zhucedate);
            shiguyuanxin = (TextView) view.findViewById(R.id.shiguyuanxin);
            fukuan = (TextView) view.findViewById(R.id.fukuan);

        }
    }
}
