/*
 * Lists cars on public display, each row showing photo, model and displacement, plate and storage
 * place, registration date, auction price and a row number starting at 1. Tapping the photo opens
 * CarDetailActivity with the car passed as a Parcelable. The follow button posts the car id and
 * the stored member id through the app's shared Volley queue, then shows the server's message in a
 * toast. Taps and long presses on a whole row go to an optional OnItemClickListener, which is
 * wired again on every bind.
 */
package com.evsatix.auction.home.amain.adapter;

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
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.home.amain.bean.Guanzhu;
import com.evsatix.auction.sellcar.activity.CarDetailActivity;
import com.evsatix.auction.sellcar.bean.GongShi;
import com.evsatix.auction.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:公示车辆信息适配器
 */

public class GongShiAdapter extends RecyclerView.Adapter<GongShiAdapter.MyViewHolder> {
    private List<GongShi.DataBean.PublicitycarBean> list;
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemClickListener listener;
    /**
     * Holds the most recently parsed follow response; each reply overwrites it.
     */
    Guanzhu guanzhu;
    public GongShiAdapter(List<GongShi.DataBean.PublicitycarBean> list, Context context){
        this.list = list;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        // The member id is read from preferences once, here. The field initializer for memberId
        // runs before this constructor body, so this value is the one kept, and a later login
        // change is not seen by this adapter.
        memberId = SPUtils.readPreferences(context,"id");
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onLongItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_carlist, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The registration timestamp in milliseconds feeds the date text below.
        final long time = list.get(position).getFirsttime().getTime();
        final String brandno = list.get(position).getBrandno();
        final double dismp = list.get(position).getDismp();
        String carno = list.get(position).getCarno();
        String place = list.get(position).getPlace();
        final int auctionprice = list.get(position).getAuctionprice();
        final int id = list.get(position).getId();
        String in = ChangUtil.IMG+list.get(position).getPicturepath();
        // The photo URL is the shared image prefix plus the car's relative picture path.
        Glide.with(mContext).load(in).into(holder.product_pic_imgv1);
        holder.product_pic_imgv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,CarDetailActivity.class);
                // The extras are the car id as a string, jump code 4, and the list element cast to
                // Parcelable; the cast throws if the bean type does not implement Parcelable.
                intent.putExtra("idcar",list.get(position).getId()+"");
                intent.putExtra("jingJumpCode",4);
                intent.putExtra("jingJiaCarInfo",(Parcelable) list.get(position));
                mContext.startActivity(intent);
            }
        });
        holder.but1.setText("关注");
        holder.but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The car id is captured at bind time, so the request names the car this row
                // showed when it was bound.
                Guanzhu("http://api.example:8060/pubfollow_car.action", id);
            }
        });
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        String year = String.valueOf ( calendar.get (Calendar.YEAR) );
        // Registration date as year-month-day, with a new formatter created on each bind.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(new Date(time));
        holder.product_name_txtv1.setText(brandno+ "  "+dismp);
        holder.product_name_txtv2.setText("车牌:" + carno+"暂存地:"+place);
        holder.product_txtv2.setText("注册日期:" + date);
        holder.product_price_txtv1.setText("¥" + auctionprice);
        // The row number is the position plus one, so the third row shows 3.
        holder.tvNum.setText((position+1)+"");
        // Listeners are set again on every bind; they read the position at click time.
        setUpEvent(holder);

    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView product_pic_imgv1; //车辆图片
        TextView product_name_txtv1; //品名型号
        TextView product_name_txtv2; //车牌暂存地
        TextView product_txtv2; //注册日期
        TextView product_price_txtv1; //当前价
        Button but1; //关注
        TextView tvNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            product_pic_imgv1 = itemView.findViewById(R.id.product_pic_imgv1);
            product_name_txtv1 = itemView.findViewById(R.id.product_name_txtv1);
            product_name_txtv2 = itemView.findViewById(R.id.product_name_txtv2);
            product_txtv2 = itemView.findViewById(R.id.product_txtv2);
            product_price_txtv1 = itemView.findViewById(R.id.product_price_txtv1);
            tvNum = itemView.findViewById(R.id.product_name_num);
            but1 = itemView.findViewById(R.id.but1);
        }
    }

    protected void setUpEvent(final MyViewHolder holder) {
        // With no listener registered nothing is attached, so setOnItemClickListener must run
        // before rows are bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time; RecyclerView returns NO_POSITION (-1) for a holder whose
                    // item was removed before the next layout.
                    int position = holder.getAdapterPosition();
                    listener.onItemClick(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    listener.onLongItemClick(holder.itemView, position);
                    // Returning false marks the long press as unhandled by this callback.
                    return false;
                }
            });
        }
    }


    /**
     * Replaced by the stored member id when the constructor runs.
     */
    private String memberId = "";


    /**
     * 关注
     *
     * @param url
     */
    public void Guanzhu(String url, final int id) {
        //使用的是StringRequest对象
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The JSON reply is parsed into a Guanzhu and its msg is toasted; a body that is
                // not valid JSON makes Gson throw inside this callback.
                Gson gson = new Gson();
                guanzhu = gson.fromJson(response,Guanzhu.class);
                Toast.makeText(mContext, guanzhu.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            // Network failures are reported to the user with a short toast.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(mContext, "关注失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // POST form fields: the car id as text and the member id read at construction.
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", id+"");
                map.put("memberid", memberId);
                return map;
            }
        };

//给post请求设定tag
        stringRequest.setTag("abcPost");
        // Volley's default timeout and retry count apply to this request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
//执行请求
        MyApplication.gethttpqueue().add(stringRequest);
    }
}
