/*
 * Binds each bidding car from a list of JingjiacarBean records into a row of item_home_jingjiacar,
 * showing brand, displacement figure, plate, storage place, registration date and price, plus a
 * Glide-loaded picture. The picture opens CarDetailActivity with the car's id, jump code 1 and the
 * record as a Parcelable. The button opens HomeCarJiangpaiActivity with the member id, a one-based
 * row number and the car id. Before that second launch, the car id is also stored in the app-wide
 * static MyApplication.JINFJIA_CAR_ID. The list is held by reference and read on each bind.
 */
package com.evsatix.auction.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.sellcar.activity.CarDetailActivity;
import com.evsatix.auction.sellcar.activity.HomeCarJiangpaiActivity;
import com.evsatix.auction.sellcar.bean.JingjiaCar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeJingCarAdapter extends RecyclerView.Adapter<HomeJingCarAdapter.MyViewHolder> {


    private LayoutInflater inflater;
    private Context mContext;
    private List<JingjiaCar.DataBean.JingjiacarBean> mDatas;


    /**
     * The list reference is kept as given.
     */
    public HomeJingCarAdapter(List<JingjiaCar.DataBean.JingjiacarBean> list, Context context) {
        mDatas = list;
        mContext = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Only swaps the list reference; later binds and counts use the new list.
     */
    public void setData(List<JingjiaCar.DataBean.JingjiacarBean> list) {
        mDatas = list;
    }

    @Override
    public HomeJingCarAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows come from item_home_jingjiacar, whose views are found by the gongshi_ ids used in
        // MyViewHolder.
        View view = inflater.inflate(R.layout.item_home_jingjiacar, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // getFirsttime must be non-null; its millis feed the registration date shown below.
        long firsttime = mDatas.get(position).getFirsttime().getTime();
        String brandno = mDatas.get(position).getBrandno();
        double dismp = mDatas.get(position).getDismp();
        String carno = mDatas.get(position).getCarno();//车牌
        String place = mDatas.get(position).getPlace();//暂存地
        int auctionprice = mDatas.get(position).getAuctionprice();//价钱
        //网络图片
        String url = ChangUtil.IMG + mDatas.get(position).getPicturepath();
        // The picture address is ChangUtil.IMG joined directly to the record's picture path.
        Glide.with(mContext).load(url).into(holder.product_pic_imgv1);

        //时间转化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formats the registration date as yyyy-MM-dd in the device's default time zone, e.g.
        // 2015-03-08.
        String registerDate = sdf.format(new Date(firsttime));
        // A double displacement always prints with a decimal, so brand B with 2 shows as "B  2.0".
        holder.product_name_txtv1.setText(brandno + "  " + dismp);//品牌
        holder.product_name_txtv2.setText("车牌:" + carno + "暂存地:" + place);
        holder.product_txtv2.setText("注册日期:" + registerDate);
        holder.product_price_txtv1.setText("¥" + auctionprice + "");

        //点击进入详情
        holder.product_pic_imgv1.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent();
                                                            intent.putExtra("idcar", mDatas.get(position).getId() + "");
                                                            intent.putExtra("jingJumpCode", 1);
                                                            // The cast requires the bean to implement
                                                            // Parcelable; otherwise a ClassCastException is
                                                            // thrown when the picture is tapped.
                                                            intent.putExtra("jingJiaCarInfo", (Parcelable) mDatas.get(position));
                                                            intent.setClass(mContext, CarDetailActivity.class);
                                                            mContext.startActivity(intent);

                                                        }
                                                    }
        );
        holder.but1.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               Intent intent = new Intent(mContext, HomeCarJiangpaiActivity.class);
                                               intent.putExtra("memberid", mDatas.get(position).getMemberid());
                                               // The row number is one-based and sent as a String,
                                               // so position 0 sends "1" and position 4 sends "5".
                                               intent.putExtra("number", position + 1 + "");
                                               intent.putExtra("gongsicarid", mDatas.get(position).getId() + "");
                                               // Stores the id in an app-wide static before the
                                               // launch, in addition to the gongsicarid extra.
                                               MyApplication.JINFJIA_CAR_ID = mDatas.get(position).getId();
                                               mContext.startActivity(intent);
                                           }
                                       }
        );

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView product_pic_imgv1;
        TextView product_name_txtv1;
        TextView product_name_txtv2;
        TextView product_txtv2;
        TextView product_price_txtv1;
        Button but1;

        public MyViewHolder(View itemView) {
            super(itemView);
            product_pic_imgv1 = (ImageView) itemView.findViewById(R.id.gongshi_product_pic_imgv1);
            product_name_txtv1 = (TextView) itemView.findViewById(R.id.gongshi_product_name_txtv1);
            product_name_txtv2 = (TextView) itemView.findViewById(R.id.gongshi_product_name_txtv2);
            product_txtv2 = (TextView) itemView.findViewById(R.id.gongshi_product_txtv2);
            product_price_txtv1 = (TextView) itemView.findViewById(R.id.gongshi_product_price_txtv1);
            but1 = (Button) itemView.findViewById(R.id.gongshi_but1);

        }
    }
}
