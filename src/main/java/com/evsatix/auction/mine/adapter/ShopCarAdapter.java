/*
 * Lists auction cars in a recycler view with photo, name, plate, location, registration date,
 * price, a 1-based row number and a follow toggle. An item click opens the car's auction detail
 * screen and records the car ID in a static application field. If an OnItemClickListener is
 * registered, setUpEvent replaces that click handler. Tapping the follow icon posts the car and
 * member IDs, and the reply message decides whether the row's follow flag becomes 1 or 0 and which
 * icon shows.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.amain.bean.Guanzhu;
import com.evsatix.auction.login.bean.CarjingpaiBean;
import com.evsatix.auction.sellcar.activity.HomeCarJiangpaiActivity;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.MyViewHolder>  {
    private List<CarjingpaiBean.DataBean> list;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Read once in the constructor, so a later change of the stored member ID is not picked up by
     * this adapter.
     */
    private String memberId = "";

    public ShopCarAdapter(List<CarjingpaiBean.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        memberId = SPUtils.readPreferences(mContext,"id");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the backing list without notifying; the caller must call a notify method afterwards
     * for the change to show.
     */
    public void setData(List<CarjingpaiBean.DataBean> list){
        this.list = list;
    }

    @Override
    public ShopCarAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_carlist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final CarjingpaiBean.DataBean bean = list.get(position);
        final long firsttime = list.get(position).getFirsttime().getTime();
        String brandNo = list.get(position).getBrandno();
        double dismp = list.get(position).getDismp();
        String carNo = list.get(position).getCarno();
        String place = list.get(position).getPlace();
        int auctionPrice = list.get(position).getAuctionprice();

        // The picture path is appended to the image base prefix, and the fallback image is used
        // both while loading and on error.
        String picUrl = ChangUtil.IMG+list.get(position).getPicturepath();
        Glide.with(mContext).load(picUrl)
                .placeholder(R.mipmap.lack_small)
                .error(R.mipmap.lack_small).into(holder.product_pic_imgv1);

        // Flag 0 shows the default icon and 1 the selected one. Any other value leaves whatever
        // icon the recycled view last had.
        if(bean.getAttention()==0){
            holder.ivAttention.setImageResource(R.mipmap.attention_default);
        }else if(bean.getAttention()==1){
            holder.ivAttention.setImageResource(R.mipmap.attention_selected);
        }
        // The car is looked up again by the bound position when clicked. The tapped view itself is
        // passed so the reply can update its icon.
        holder.ivAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int attentionStatus = bean.getAttention();
                postAttention((ImageView) view,position,list.get(position).getId());
            }
        });

        // The detail screen gets the car ID and the 1-based row number as strings, so position 0
        // is sent as "1".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HomeCarJiangpaiActivity.class);
                intent.putExtra("gongsicarid", list.get(position).getId()+"");
                intent.putExtra("number",""+ (position+1));
                // The car ID is also stored in a static application field before the screen
                // starts.
                MyApplication.JINFJIA_CAR_ID = list.get(position).getId();
                mContext.startActivity(intent);
            }
        });



        // Formats the registration time as year-month-day, using the device's default locale and
        // time zone.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        String date = sim.format(new Date(firsttime));

        holder.product_name_txtv1.setText(brandNo  + "  " + dismp);
        holder.product_name_txtv2.setText("车牌:" + carNo + "暂存地:" + place);
        holder.product_txtv2.setText("注册日期:" + (date));
        holder.product_price_txtv1.setText("¥"+auctionPrice);
        // Row numbers start at 1, matching the number passed to the detail screen.
        holder.tvNum.setText((position+1)+"");
        // Runs last, so a registered listener's click handler overrides the one set above.
        setUpEvent(holder);
    }
    @Override
    public int getItemCount() {
        return list == null? 0: list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView product_pic_imgv1,ivAttention;
        TextView product_name_txtv1,product_name_txtv2,product_txtv2,product_price_txtv1,tvNum;
        Button but1;
        public MyViewHolder(View itemView) {
            super(itemView);
            product_pic_imgv1 = (ImageView) itemView.findViewById(R.id.product_pic_imgv1);
            ivAttention = (ImageView) itemView.findViewById(R.id.iv_attention);
            product_name_txtv1 = (TextView) itemView.findViewById(R.id.product_name_txtv1);
            product_name_txtv2 = (TextView) itemView.findViewById(R.id.product_name_txtv2);
            product_txtv2 = (TextView) itemView.findViewById(R.id.product_txtv2);
            product_price_txtv1 = (TextView) itemView.findViewById(R.id.product_price_txtv1);
            tvNum = (TextView) itemView.findViewById(R.id.product_name_num);
            but1 = (Button) itemView.findViewById(R.id.but1);
        }
    }

    /**
     *             Interface definition for a callback to be invoked when an item in this
     *             RecyclerView has been clicked.
     */
    public interface OnItemClickListener {

        /**
         * Callback method to be invoked when an item in this RecyclerView has
         * been clicked.
         *
         * @param view     The view within the RecyclerView that was clicked (this
         *                 will be a view provided by the adapter)
         * @param position The position of the view in the adapter.
         */
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    /**
     * When a listener is set, hooks click and long click on the whole item. Positions are read at
     * click time through getAdapterPosition, so they track moves after binding and may be
     * NO_POSITION while the item is being removed.
     */
    protected void setUpEvent(final MyViewHolder holder) {
        if (listener != null) {
            // 为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取position
                    int position = holder.getAdapterPosition();
                    listener.onItemClick(holder.itemView,position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 获取position
                    int position = holder.getAdapterPosition();
                    listener.onLongItemClick(holder.itemView,position);
                    // Returning false leaves the long click unconsumed, so the view's own
                    // long-press handling may still run.
                    return false;
                }
            });
        }
    }
    /**
     * Toggles follow state on the server for carId. The server decides the direction, and the
     * reply text is matched against the follow-success and cancel-success markers.
     */
    public void postAttention(final ImageView iv, final int position, int carId) {
        OkHttpUtils
                .post()
                .url("http://appport.auction.example:8060/phone/addAttentionById.action")
                .addParams("carid", "" + carId)
                .addParams("memberid", memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors are only logged, and the icon keeps its old state.
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        Gson gson = new Gson();
                        Guanzhu bean = gson.fromJson(response, Guanzhu.class);
                        String status = bean.getMsg();
                        // Each matched marker updates both the stored flag and the icon. The
                        // refresh that follows rebinds every row from those flags, so the icon
                        // stays consistent.
                        if(status.contains("关注成功")){
                            list.get(position).setAttention(1);
                            iv.setImageResource(R.mipmap.attention_selected);
                        }
                        if(status.contains("取消成功")){
                            list.get(position).setAttention(0);
                            iv.setImageResource(R.mipmap.attention_default);
                        }
                        notifyDataSetChanged();
                        // The server message is shown whatever it says, including when neither
                        // marker matched.
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                });
    }
}
