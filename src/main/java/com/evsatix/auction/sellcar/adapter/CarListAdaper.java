/*
 * Binds the car list of one auction session into RecyclerView rows, showing each car's photo,
 * details, auction state and follow button. The field cp is set through setData and marks the
 * zero-based row now under the hammer. onBindViewHolder labels every row as ended, auctioning or
 * upcoming relative to cp. Tapping a row stores the car id in MyApplication and opens one of two
 * screens for a result. Tapping the follow button calls postAttention, which posts to the server,
 * updates the item's attention flag from the reply and redraws the list.
 */
package com.evsatix.auction.sellcar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.amain.bean.Guanzhu;
import com.evsatix.auction.sellcar.activity.HomeCarJiangpaiActivity;
import com.evsatix.auction.sellcar.activity.UnPaiMaiActivity;
import com.evsatix.auction.sellcar.bean.PaimaihuiCarListBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.TimeUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CarListAdaper extends RecyclerView.Adapter<CarListAdaper.MyViewHolder> {
    private List<PaimaihuiCarListBean.CarInfoBean> datas;
    private Activity activity;
    private LayoutInflater inflater;
    private String memberId = "";
    /**
     * Zero-based index of the car being auctioned now; -1 means no car has started, so every row
     * shows as upcoming.
     */
    private int cp = -1;
    private Fragment fragment;
    Guanzhu guanzhu;
    private int paimaihuiId;

    public CarListAdaper(Activity activity, List<PaimaihuiCarListBean.CarInfoBean> datas, int paimaihuiId, Fragment fragment) {
        this.activity = activity;
        this.datas = datas;
        this.fragment = fragment;
        this.paimaihuiId = paimaihuiId;
        inflater = LayoutInflater.from(activity);
        // The member id is read once from preferences under the key "id" and sent with every
        // follow request.
        memberId = SPUtils.readPreferences(activity, "id");
    }

    /**
     * 更新数据
     *
     * @param Data
     * @param sendwhere
     */
    public void setData(List<PaimaihuiCarListBean.CarInfoBean> Data, int sendwhere) {
        // Replaces the list and, unless sendwhere is -1, turns the one-based auction number into a
        // row index: sendwhere 3 gives cp 2, so rows 0 and 1 read as ended and row 2 as
        // auctioning. A sendwhere of -1 keeps the previous cp rather than resetting it, and this
        // method does not notify the adapter, so rows redraw only after a notify call.
        this.datas = Data;
        if (sendwhere != -1) {
            cp = sendwhere - 1;
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_carlist_new, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Marked for API 21 because the follow button uses Context.getDrawable(int), which exists only
     * from Lollipop on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PaimaihuiCarListBean.CarInfoBean itemBean = datas.get(position);
        String imgurl = ChangUtil.IMG + itemBean.getPicturepath();
        Glide.with(activity).load(imgurl).into(holder.product_pic_imgv1);
        holder.product_name_txtv1.setText(itemBean.getBrandno() + "  " + itemBean.getDismp());
        // The row number shown is one-based, matching the "number" extra sent on click.
        holder.index_tv.setText("" + (position + 1));
        String dateToString = TimeUtils.getDateToString(itemBean.getFirsttime().getTime(), "yyyy.MM.dd");
        holder.registerTime_tv.setText(dateToString);
        holder.storage_tv.setText(itemBean.getPlace());
        holder.plateNumber_tv.setText(itemBean.getCarno());//车牌号
        holder.price_tv.setText(String.valueOf("¥ " + itemBean.getAuctionprice()));//价格
        final int isDeal = itemBean.getIsDeal();
        int gears = itemBean.getGears();
        String speed=null;
        // Gear code 1 shows automatic and 2 shows manual; any other value passes null, which
        // leaves the text view empty.
        if(gears==1){
            speed="自动";
        }else if(gears==2){
            speed="手动";
        }
        holder.speed_tv.setText(speed);
        //开始结束拍卖状态设置
        if (cp == -1) {//车辆全是未拍卖的状态
            holder.state_tv.setTextColor(Color.parseColor("#f6662f"));//设置即将开始的颜色
            holder.state_tv.setText("即将开始");
            holder.chuizi_iv.setVisibility(View.GONE);
        } else {
            if (position < cp) {
                // Rows before cp hide chuizi_iv but keep its space with INVISIBLE, while upcoming
                // rows use GONE.
                holder.chuizi_iv.setVisibility(View.INVISIBLE);
                holder.state_tv.setTextColor(Color.parseColor("#a5a5a5"));//设置灰色
                holder.state_tv.setText("已结束");
            }
            if (position == cp) {
                holder.chuizi_iv.setVisibility(View.VISIBLE);
                holder.state_tv.setTextColor(Color.parseColor("#ff2e2e"));//设置红色
                holder.state_tv.setText("正在拍卖");
            }
            if (position > cp) {
                holder.chuizi_iv.setVisibility(View.GONE);
                holder.state_tv.setTextColor(Color.parseColor("#f6662f"));//设置橙色
                holder.state_tv.setText("即将开始");
            }
        }
        // Attention 0 shows the black "+ follow" style; any other value shows the white "followed"
        // style.
        if (itemBean.getAttention() == 0) {
            holder.follow_tv.setText("+ 关注");
            holder.follow_tv.setBackground(activity.getDrawable(R.drawable.unfollow));
            holder.follow_tv.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.follow_tv.setText("已关注");
            holder.follow_tv.setBackground(activity.getDrawable(R.drawable.follow));
            holder.follow_tv.setTextColor(Color.parseColor("#ffffff"));
        }

        //点击关注或取消关注
        holder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and the car id is looked up in
                // the current datas list when the click happens.
                int carid = datas.get(position).getId();
                postAttention((TextView) v, position, carid, memberId);
            }
        });

        //跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stores the car id in a static application field as well as in the intent extras.
                MyApplication.JINFJIA_CAR_ID = datas.get(position).getId();
                Intent intent = new Intent(
                        activity, cp == position ? HomeCarJiangpaiActivity.class : UnPaiMaiActivity.class);
                intent.putExtra("number", "" + (position + 1));
                intent.putExtra("gongsicarid", "" + datas.get(position).getId());
                intent.putExtra("isDeal", isDeal);
                intent.putExtra("carId", datas.get(position).getId());
                intent.putExtra("auctionId", MyApplication.saveid);
                // The start time is copied from the hosting activity's own intent, falling back to
                // -1 when that intent carries none.
                intent.putExtra("startTime", activity.getIntent().getLongExtra("startTime", -1));
                // Starting through the fragment when one was given delivers the result for request
                // code 1 to that fragment's onActivityResult instead of the activity's.
                if (fragment == null) {
                    activity.startActivityForResult(intent, 1);
                } else {
                    fragment.startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    //点击关注加关注减
    public void postAttention(TextView v, final int position, int carId, String memberId) {
        // The same request serves both following and unfollowing; the server reply decides which
        // state the car ends up in.
        OkHttpUtils.post().url("http://appport.example:8060/phone/addAttentionById.action")
                .addParams("carid", "" + carId)
                .addParams("memberid", memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        ToastUtils.showToast(activity, "网络请求失败");
                    }

                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        guanzhu = gson.fromJson(response, Guanzhu.class);
                        // The reply is matched on its text: "followed successfully" sets attention
                        // to 1 and "cancelled successfully" sets it to 0. Any other message leaves
                        // the flag unchanged but is still shown as a toast.
                        if (guanzhu.getMsg().contains("关注成功")) {
                            datas.get(position).setAttention(1);
                        }
                        if (guanzhu.getMsg().contains("取消成功")) {
                            datas.get(position).setAttention(0);
                        }
                        // Rebinding all rows redraws the follow button from the updated flag.
                        notifyDataSetChanged();
                        ToastUtils.showToast(activity, guanzhu.getMsg());
                    }
                });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView product_name_txtv1;//车名称
        ImageView product_pic_imgv1;//车头像
        ImageView chuizi_iv;
        TextView plateNumber_tv;//车牌号
        TextView storage_tv;//所在地
        TextView registerTime_tv;//注册时间
        TextView price_tv;//价格
        TextView state_tv;//拍卖状态
        TextView follow_tv;//关注
        TextView speed_tv;//挡位
        TextView index_tv;//序号

        public MyViewHolder(View itemView) {
            super(itemView);
            product_name_txtv1 = (TextView) itemView
                    .findViewById(R.id.product_name_txtv1);
            product_pic_imgv1 = (ImageView) itemView
                    .findViewById(R.id.product_pic_imgv1);
            plateNumber_tv = (TextView) itemView.findViewById(R.id.plateNumber_tv);
            storage_tv = (TextView) itemView.findViewById(R.id.storage_tv);
            registerTime_tv = (TextView) itemView.findViewById(R.id.registerTime_tv);
            price_tv = (TextView) itemView.findViewById(R.id.price_tv);
            state_tv = (TextView) itemView.findViewById(R.id.state_tv);
            follow_tv = (TextView) itemView.findViewById(R.id.follow_tv);
            index_tv = (TextView) itemView.findViewById(R.id.product_name_num);
            chuizi_iv = (ImageView) itemView.findViewById(R.id.chuizi_iv);
            speed_tv = (TextView) itemView.findViewById(R.id.speed_tv);
        }
    }
}
