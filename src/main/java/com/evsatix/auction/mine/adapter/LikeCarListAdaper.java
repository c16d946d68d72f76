/*
 * Shows auction cars as RecyclerView rows and opens the car detail screen when a row is tapped.
 * Each row is filled in onBindViewHolder from the CarInfoBean at its position. The bean is also
 * captured by that row's click listener and sent whole to CarDetailActivity. setData only swaps
 * the list reference, so the caller must notify the adapter afterwards for the rows to change.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.amain.bean.Guanzhu;
import com.evsatix.auction.sellcar.activity.CarDetailActivity;
import com.evsatix.auction.sellcar.bean.PaimaihuiHome;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.TimeUtils;

import java.util.List;

public class LikeCarListAdaper extends RecyclerView.Adapter<LikeCarListAdaper.MyViewHolder> {

    private List<PaimaihuiHome.DataBean.CarInfoBean> datas;
    private LayoutInflater inflater;
    private Context mContext;
    private int paimaihuiId;
    private String memberId = "";

    Guanzhu guanzhu;

    public LikeCarListAdaper(Context context, List<PaimaihuiHome.DataBean.CarInfoBean> datas, int paimaihuiId) {
        this.mContext = context;
        this.datas = datas;
        this.paimaihuiId = paimaihuiId;
        this.inflater = LayoutInflater.from(context);
        memberId = SPUtils.readPreferences(context, "id");
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so rows already on screen
     * keep their old content until the caller notifies the adapter.
     */
    public void setData(List<PaimaihuiHome.DataBean.CarInfoBean> datas) {
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_likecarlist, parent, false);
        return new MyViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The bean is final so the click listener below keeps this exact object, and a tap sends
        // the bean it was bound with, not whatever sits at that position later.
        final PaimaihuiHome.DataBean.CarInfoBean bean = datas.get(position);

        //设置图片
        String path = ChangUtil.IMG + bean.getPicturepath();
        Glide.with(mContext).load(path).into(holder.product_pic_imgv1);
        //变速箱
        holder.speed.setText(bean.getGears() == 1 ? "自动" : "手动");
        // getFirsttime() must not be null here; its epoch milliseconds are formatted with the
        // pattern year.month.day, using dots as separators.
        holder.registerTime_tv.setText(TimeUtils.getDateToString(bean.getFirsttime().getTime(), "yyyy.MM.dd"));
        holder.storage_tv.setText(bean.getPlace());
        holder.plateNumber_tv.setText(bean.getCarno());
        // The starting price is appended as is, with no number formatting, after the label and
        // currency sign.
        holder.price_tv.setText(String.valueOf("起拍价: ¥" + bean.getAuctionprice()));
        holder.brandName.setText(bean.getBrandno());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CarDetailActivity.class);
                // Jump code 8 is sent with the whole bean under "jingJiaCarInfo"; putExtra only
                // accepts such an object if its type is Serializable or Parcelable.
                intent.putExtra("jingJumpCode", 8);
                intent.putExtra("jingJiaCarInfo", bean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data has
        // arrived.
        return datas == null? 0: datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView product_pic_imgv1;//图片
        ImageView ivAttention;//收藏
        TextView plateNumber_tv;//车牌号
        TextView storage_tv;//库存地
        TextView registerTime_tv;//注册时间
        TextView price_tv;//起拍价
        TextView brandName;//车名
        TextView speed;//变速箱

        /**
         * Looks up each row view once, when the row is inflated, so binding only sets values on
         * views it already holds.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            product_pic_imgv1 = (ImageView) itemView.findViewById(R.id.product_pic_imgv1);
            plateNumber_tv = (TextView) itemView.findViewById(R.id.plateNumber_tv);
            storage_tv = (TextView) itemView.findViewById(R.id.storage_tv);
            registerTime_tv = (TextView) itemView.findViewById(R.id.registerTime_tv);
            price_tv = (TextView) itemView.findViewById(R.id.price_tv);
            brandName = (TextView) itemView.findViewById(R.id.brandName);
            speed = (TextView) itemView.findViewById(R.id.speed_tv);
        }
    }

}
