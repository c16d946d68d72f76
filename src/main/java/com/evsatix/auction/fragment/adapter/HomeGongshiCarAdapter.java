/*
 * Binds each publicly listed car from a list of GongshicarBean records into a row of
 * item_home_gongshicar, showing brand, displacement figure, plate, storage place, registration
 * date and price, plus a picture loaded by Glide. Tapping the picture opens CarDetailActivity with
 * the car's id, a jump code of 5 and the record itself. Tapping the row's button posts a follow
 * request through Guanzhu, which sends carid and memberid as form fields on the shared Volley
 * queue from MyApplication. Guanzhu then shows the server's msg, or a fixed failure text, in a
 * Toast. The list is held by reference and read afresh on each bind and count.
 */
package com.evsatix.auction.fragment.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.evsatix.auction.sellcar.bean.JingjiaCar;
import com.evsatix.auction.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这个性质是公开车辆的适配器
 */

public class HomeGongshiCarAdapter extends RecyclerView.Adapter<HomeGongshiCarAdapter.MyGongshiViewHolder> {


    Context context;
    List<JingjiaCar.DataBean.GongshicarBean> list;
    LayoutInflater inflater;
    /**
     * Holds the most recent follow response parsed in Guanzhu; each reply overwrites the previous
     * one.
     */
    Guanzhu guanzhu;

    /**
     * Keeps the given list reference and builds the inflater from the context, so the context must
     * be non-null; a null list simply shows as zero rows.
     */
    public HomeGongshiCarAdapter(List<JingjiaCar.DataBean.GongshicarBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the list reference; getItemCount and onBindViewHolder read the new list from
     * their next call.
     */
    public void setData(List<JingjiaCar.DataBean.GongshicarBean> list) {
        this.list = list;
    }

    @Override
    public HomeGongshiCarAdapter.MyGongshiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_gongshicar, parent, false);
        return new MyGongshiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyGongshiViewHolder holder, final int position) {
        //注册日期
        long firsttime = list.get(position).getFirsttime().getTime();
        // The record's first time must be non-null, since its getTime is read just above; those
        // millis are formatted into the registration date below.
        final String brandno = list.get(position).getBrandno();
        double dismp = list.get(position).getDismp();
        String carno = list.get(position).getCarno();//车牌
        String place = list.get(position).getPlace();//暂存地
        int auctionprice = list.get(position).getAuctionprice();//价钱
        //网络图片
        String url = ChangUtil.IMG + list.get(position).getPicturepath();
        // The image address is ChangUtil.IMG joined directly to the picture path with no separator
        // added, so one of the two must supply any slash.
        Glide.with(context).load(url).into(holder.gongshitwo_product_pic_imgv1);
        holder.gongshitwo_product_pic_imgv1.setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View v) {
                                                                       Intent intent = new Intent(context, CarDetailActivity.class);
                                                                       // The numeric id travels as a String extra (id 12
                                                                       // becomes "12"), alongside jump code 5 and the whole
                                                                       // record under jingJiaCarInfo.
                                                                       intent.putExtra("idcar", list.get(position).getId() + "");
                                                                       intent.putExtra("jingJumpCode", 5);
                                                                       intent.putExtra("jingJiaCarInfo", list.get(position));
                                                                       context.startActivity(intent);

                                                                   }
                                                               }
        );
        //时间转化
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(firsttime));
        int shuzi = cal.get(Calendar.YEAR);
        // Formatting uses the device's default time zone, so 0 ms gives 1970-01-01 when that zone
        // is UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String registerDate = sdf.format(new Date(firsttime));
        // Two spaces separate brand and displacement; a double always prints with a decimal, so
        // brand B with 2 shows as "B  2.0".
        holder.gongshitwo_product_name_txtv1.setText(brandno + "  " + dismp);//品牌
        holder.gongshitwo_product_name_txtv2.setText("车牌:" + carno + "暂存地:" + place);
        holder.gongshitwo_product_txtv2.setText("注册日期:" + registerDate);
        // The price is shown unformatted after a yen sign, e.g. 52000 becomes ¥52000.
        holder.gongshitwo_product_price_txtv1.setText("¥" + auctionprice + "");

        holder.gongshitwo_but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://api.example:8060/pubfollow_car.action";//关注展示数据接口
                // The member id comes from the stored "id" preference and must parse as an
                // integer, or parseInt throws before any request is queued.
                Guanzhu(url, list.get(position).getId(), Integer.parseInt(SPUtils.readPreferences(context, "id")));
            }
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the six views of one row, looked up once when the holder is created.
     */
    class MyGongshiViewHolder extends RecyclerView.ViewHolder {

        TextView gongshitwo_product_name_txtv1;
        TextView gongshitwo_product_name_txtv2;
        ImageView gongshitwo_product_pic_imgv1;
        TextView gongshitwo_product_txtv2;
        TextView gongshitwo_product_price_txtv1;
        Button gongshitwo_but1;

        public MyGongshiViewHolder(View itemView) {
            super(itemView);
            gongshitwo_product_pic_imgv1 = (ImageView) itemView.findViewById(R.id.gongshitwo_product_pic_imgv1);
            gongshitwo_product_name_txtv1 = (TextView) itemView.findViewById(R.id.gongshitwo_product_name_txtv1);
            gongshitwo_product_name_txtv2 = (TextView) itemView.findViewById(R.id.gongshitwo_product_name_txtv2);
            gongshitwo_product_txtv2 = (TextView) itemView.findViewById(R.id.gongshitwo_product_txtv2);
            gongshitwo_product_price_txtv1 = (TextView) itemView.findViewById(R.id.gongshitwo_product_price_txtv1);
            gongshitwo_but1 = (Button) itemView.findViewById(R.id.gongshitwo_but1);
        }
    }

    //关注展示数据接口
    public void Guanzhu(String url, final int id, final int membervidid) {

        // Posts the follow request; when Volley delivers, the listener parses the body as Guanzhu
        // JSON and toasts its msg, while any network or HTTP error shows the fixed failure toast
        // instead.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                guanzhu = gson.fromJson(s, Guanzhu.class);

                Toast.makeText(context, guanzhu.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(context, "关注失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley sends these as form-encoded body fields, with both ints turned into
                // decimal strings.
                Map<String, String> map = new HashMap<String, String>();
                map.put("carid", id + "");
                map.put("memberid", membervidid + "");
                return map;
            }
        };
        // The abcPost tag lets requests sharing it be cancelled together on the shared queue.
        stringRequest.setTag("abcPost");
        // Uses the library's default timeout and retry count.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);

    }


}
