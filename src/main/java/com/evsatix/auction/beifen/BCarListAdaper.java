/*
 * A RecyclerView adapter that shows a list of car entries in rows. Each row has a picture, the
 * brandno and dismp values, the plate and place, a registration date, a price and a one-based row
 * number. Rows are inflated once per holder and filled on bind from the shared list. Tapping the
 * picture always opens CarDetailActivity. The button compares MyApplication.saveid with the id
 * given at construction to pick either that screen or HomeCarJiangpaiActivity.
 */
package com.evsatix.auction.beifen;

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
import com.evsatix.auction.sellcar.bean.PaimaihuiHome;
import com.evsatix.auction.utils.TimeUtils;

import java.util.List;

public class BCarListAdaper extends RecyclerView.Adapter<BCarListAdaper.MyViewHolder> {


    private Context mContext;
    private List<PaimaihuiHome.DataBean.CarInfoBean> datas;
    private LayoutInflater inflater;
    /**
     * Compared with MyApplication.saveid on each button click to decide which screen opens.
     */
    private int paimaihuiId;

    public BCarListAdaper(Context mContext, List<PaimaihuiHome.DataBean.CarInfoBean> datas, int paimaihuiId) {
        this.mContext = mContext;
        this.datas = datas;
        this.paimaihuiId = paimaihuiId;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only replaces the list reference and does not notify the adapter, so callers must trigger a
     * refresh themselves.
     */
    public void setData(List<PaimaihuiHome.DataBean.CarInfoBean> datas) {
        this.datas = datas;
    }

    @Override
    public BCarListAdaper.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_carlist_bei, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BCarListAdaper.MyViewHolder holder, final int position) {

        // The getTime() millisecond value is later formatted as yyyy-MM-dd for the registration
        // date line.
        long time = datas.get(position).getFirsttime().getTime();
        String brandno = datas.get(position).getBrandno();
        double dismp = datas.get(position).getDismp();
        String carno = datas.get(position).getCarno();
        String place = datas.get(position).getPlace();
        // The image URL is the ChangUtil.IMG prefix joined directly to the item's picture path,
        // with no separator added.
        String imageUrl = ChangUtil.IMG + datas.get(position).getPicturepath();
        Glide.with(mContext).load(imageUrl).into(holder.product_pic_imgv1);
        String dateToString = TimeUtils.getDateToString(time, "yyyy-MM-dd");
        holder.product_name_txtv1.setText(brandno + "  " + dismp);
        holder.product_name_txtv2.setText("车牌:" + carno + "暂存地:" + place);
        holder.product_txtv2.setText("注册日期:" + dateToString);
        holder.product_price_txtv1.setText("¥" + datas.get(position).getAuctionprice());

        // This evaluates left to right, so integer addition happens before string conversion:
        // position 0 shows "1", not "01".
        holder.tvNum.setText(position + 1 + "");

        // Listeners are set again on every bind, so a recycled holder always acts on the row it
        // currently shows, using the captured bind-time position.
        holder.product_pic_imgv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("idcar", datas.get(position).getId() + "");
                intent.putExtra("jingJumpCode", 2);
                // The bean is cast to Parcelable so it can travel in the intent; the cast is
                // checked only when the click happens.
                intent.putExtra("jingJiaCarInfo", (Parcelable) datas.get(position));
                intent.setClass(mContext, CarDetailActivity.class);
                mContext.startActivity(intent);
            }
        });

        holder.but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A different saveid sends the same extras as the picture tap. A matching one goes
                // to HomeCarJiangpaiActivity instead.
                if (MyApplication.saveid != paimaihuiId) {
                    Intent intent = new Intent(mContext, CarDetailActivity.class);
                    intent.putExtra("idcar", datas.get(position).getId() + "");
                    intent.putExtra("jingJumpCode", 2);
                    intent.putExtra("jingJiaCarInfo", (Parcelable) datas.get(position));
                    mContext.startActivity(intent);
                } else {
                    // The id is stored in the application-wide static before starting the
                    // activity. The intent also carries the one-based number and the id as
                    // strings.
                    MyApplication.JINFJIA_CAR_ID = datas.get(position).getId();
                    Intent intent = new Intent(mContext, HomeCarJiangpaiActivity.class);
                    intent.putExtra("number", position + 1 + "");
                    intent.putExtra("gongsicarid", datas.get(position).getId() + "");
                    mContext.startActivity(intent);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding is never reached for it.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Each view is looked up once per holder, so binding avoids repeated findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView product_pic_imgv1;
        TextView product_name_txtv1, product_name_txtv2, product_txtv2, product_price_txtv1, tvNum;
        Button but1;

        public MyViewHolder(View view) {
            super(view);
            product_pic_imgv1 = (ImageView) view.findViewById(R.id.product_pic_imgv1);
            product_name_txtv1 = (TextView) view.findViewById(R.id.product_name_txtv1);
            product_name_txtv2 = (TextView) view.findViewById(R.id.product_name_txtv2);
            product_txtv2 = (TextView) view.findViewById(R.id.product_txtv2);
            product_price_txtv1 = (TextView) view.findViewById(R.id.product_price_txtv1);
            tvNum = (TextView) view.findViewById(R.id.product_name_num);
            but1 = (Button) view.findViewById(R.id.but1);
        }
    }
}
