/*
 * Lists a seller's cars in a ListView, one row each, showing photo, model with gearbox type,
 * current price, plate and storage place, and registration date. Each row's button opens
 * SellerActivity with that car attached. Rows are recycled through a ViewHolder kept in the row
 * view's tag, so view lookups run only when a row is first inflated.
 */
package com.evsatix.auction.home.amain.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.amain.activity.SellerActivity;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.utils.TimeUtils;

import java.util.List;

/**
 * Description:
 * 修改卖家信息适配器
 */

public class BaoAdapter extends BaseAdapter {
    /**
     * Backing list, which may be null; getCount then reports zero rows, while getItem and getView
     * index it directly.
     */
    private List<Carloss.DataBean> list;

    private Context context;
    public BaoAdapter(List<Carloss.DataBean> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use of a row inflates the layout and caches its views in a holder stored as
        // the tag; a recycled row reuses that holder instead of searching the view tree again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_my_guanzhu_recy, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Carloss.DataBean dataBean = list.get(position);
        // Gear code 1 gives automatic and 2 gives manual; any other code leaves the gearbox text
        // empty, so the name line then ends in a trailing space.
        int gears = dataBean.getGears();
        String sGears="";
        if (gears==1){
            sGears="自动";
        }else if (gears==2){
            sGears="手动";
        }
        // The image URL is the shared image prefix joined with the car's relative picture path;
        // the small placeholder shows until Glide finishes loading.
        String url = ChangUtil.IMG+ dataBean.getPicturepath();
        Glide.with(context).load(url).placeholder(R.mipmap.lack_small).into(viewHolder.ivImg);
        viewHolder.tvCarName.setText(dataBean.getBrandno()+" "+dataBean.getDismp()+" "+sGears);
        viewHolder.tvMoney.setText("¥"+dataBean.getCurrentprice());
        viewHolder.tvPlace.setText("车牌："+dataBean.getCarno()+" 暂存地:"+dataBean.getPlace());
        // The registration timestamp is shown as year-month-day, and the edit button passes the
        // same formatted string on.
        viewHolder.tvTime.setText("注册日期："+ TimeUtils.getDateToString(dataBean.getFirsttime().getTime(),"yyyy-MM-dd"));
        viewHolder.btnMotify.setText("修改");
        viewHolder.btnMotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SellerActivity.class);
                // SellerActivity gets three extras: jumpCode "1", the whole car bean under "data",
                // and the registration date as the formatted text shown in the row.
                intent.putExtra("jumpCode","1");
                intent.putExtra("data", dataBean);
                intent.putExtra("firstTime",TimeUtils.getDateToString(dataBean.getFirsttime().getTime(),"yyyy-MM-dd"));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the six row views looked up once for each inflated row.
     */
    class ViewHolder {
        TextView tvCarName;  //车名
        TextView tvMoney;    //当前价款
        TextView tvPlace;    //车牌，暂存地
        TextView tvTime;     //注册日期
        ImageView ivImg;      //图片
        TextView btnMotify;   //修改

        public ViewHolder(View view) {
            tvCarName = view.findViewById(R.id.item_carmessage_guanzhu);
            tvMoney = view.findViewById(R.id.item_money_guanzhu);
            tvPlace = view.findViewById(R.id.item_checundizhi_guanzhu);
            tvTime = view.findViewById(R.id.item_cartime_guanzhu);
            ivImg = view.findViewById(R.id.item_iamge_guanzhu);
            btnMotify = view.findViewById(R.id.item_cancle_btn_guanzhu);
        }
    }
}
