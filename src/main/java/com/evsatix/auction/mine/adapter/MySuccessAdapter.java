/*
 * Shows finished deals, one row per Carloss.DataBean. Each row shows the car picture and name, the
 * deal price, fees, a commission, a total, the deal date and, for some rows, a day countdown. The
 * countdown compares whole days since updatetime, computed by formatTime, with a total day count
 * read from wxsx, and the attentioncount check decides at the end whether the countdown stays
 * visible. The commission is either the fixed skylight amount or a percentage of the deal price
 * with a floor of 1000. The total adds this commission to the other amounts. Tapping a row opens
 * the car detail screen with the car id. Unlike the other adapters, setData also notifies the
 * adapter.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.sellcar.activity.CarDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class MySuccessAdapter extends RecyclerView.Adapter<MySuccessAdapter.MyHolder> {

    Context context;
    LayoutInflater layoutInflater;
    List<Carloss.DataBean> data;
    /**
     * One formatter shared by all rows; "yy" gives a two-digit year.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yy.MM.dd");
    MyHolder myHolder;

    public MySuccessAdapter(List<Carloss.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list and refreshes every row at once, so callers need no separate notify.
     */
    public void setData(List<Carloss.DataBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_chengjiao_fragment, parent, false);
        myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        Carloss.DataBean dataBean = data.get(position);

        // getWxsx() must not be null here; the countdown is hidden when wxsx is exactly "0".
        if (dataBean.getWxsx().equals("0") && dataBean.getWxsx().length() <= 2){
            holder.progress_ll.setVisibility(View.GONE);
        }else {
            holder.progress_ll.setVisibility(View.VISIBLE);

            int wxsx = 0;
            // Only the first two characters are read as the total day count: "30" gives 30, and
            // a one-character value like "7" gives 7. A non-digit in those two characters throws
            // NumberFormatException.
            if (dataBean.getWxsx().length() >= 2){
                wxsx = Integer.valueOf(dataBean.getWxsx().substring(0,2));
            }else if (dataBean.getWxsx().length() == 1){
                wxsx = Integer.valueOf(dataBean.getWxsx());
            }
            long againTime = System.currentTimeMillis();
            // Elapsed milliseconds between now and the row's updatetime.
            long day = againTime - dataBean.getUpdatetime().time;
            holder.progress_progressBar.setPadding(0);
            // Whole days elapsed, rounded down: 36 hours of elapsed time gives 1.
            int currentDay = formatTime(day);
            holder.totalDays_tv.setText(wxsx+"天");
            holder.pastDays_tv.setText(currentDay+"天");
            // Remaining days can go negative once elapsed time passes the total: wxsx 30 and 32
            // days elapsed show "-2天".
            holder.spare_tv.setText(wxsx - currentDay +"天");
            // The bar's max is the total day count and its progress is the elapsed days, so 30 and
            // 12 fill twelve thirtieths of the bar.
            holder.progress_progressBar.setMax(wxsx);
            holder.progress_progressBar.setProgress(currentDay);
        }

        // The deal date shown is the same updatetime the countdown starts from.
        holder.successDate.setText(sdf.format(new Date(dataBean.getUpdatetime().time)));

        //状态为1时显示isPass，同时隐藏进度条
        if (dataBean.getAttentioncount() == 1){
            holder.isPass.setVisibility(View.VISIBLE);
            holder.progress_ll.setVisibility(View.GONE);
        }else {
            holder.isPass.setVisibility(View.GONE);
            // This runs after the wxsx check and keeps it: the countdown stays hidden when wxsx
            // is "0".
            holder.progress_ll.setVisibility(dataBean.getWxsx().equals("0") ? View.GONE : View.VISIBLE);
        }

        String path = ChangUtil.IMG + dataBean.getPicturepath();
        Glide.with(context).load(path).into(holder.imageViewcar);
        holder.tvName.setText(dataBean.getBrandno());

        // The service fee is a long, so it adds into the total without a fractional part.
        long comprehensivefee = dataBean.getComprehensivefee();

        holder.tvCheng.setText("¥" + dataBean.getMaxMoney());
        holder.tvFuWu.setText("¥" + comprehensivefee);
        holder.tvManage.setText("¥" + dataBean.getManagenmentcost());
        // The label shows the raw percentage value, for example "佣金(3%计算)" when getCommission()
        // returns 3.
        holder.tvYongBi.setText("佣金(" + dataBean.getCommission() + "%计算)");



        //--------计算佣金
        int skylight = dataBean.getSkylight();

        //佣金率
        float commission = dataBean.getCommission() / 100.0F;
        //佣金
        Float resultCommission = dataBean.getMaxMoney() * commission;
        // Any skylight of zero or above replaces the computed commission outright, so a skylight
        // of 0 gives a commission of 0. Below zero, the rate is applied to the deal price: 80000
        // at 3 gives 2400, while 30000 at 2 gives 600, which is raised to the 1000 floor.
        if (skylight >= 0){
            //后台配置了佣金
            resultCommission = Float.parseFloat(skylight + "");
            holder.tvYongJin.setText("¥" + skylight);
        }else{
            //未配置佣金，根据成交价计算佣金，最低1000
            if(resultCommission < 1000){
                resultCommission = 1000f;
            }
            // intValue drops any fraction of the computed commission before display.
            holder.tvYongJin.setText("¥" + resultCommission.intValue());
        }
        // Total = management cost + service fee + commission + deal price, added as float: 500 +
        // 300 + 2400 + 80000 gives 83200.
        Float resultMoney = dataBean.getManagenmentcost() +comprehensivefee + resultCommission + dataBean.getMaxMoney();
        // The total is shown with its fraction dropped by intValue.
        holder.tvHe.setText("¥" + resultMoney.intValue());

        holder.itemView.setTag(data.get(position).getId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                intent.putExtra("jingJumpCode", 7);
                // Jump code 7 is sent with the car id as a string, read from the position captured
                // when this row was bound.
                intent.putExtra("idcar", data.get(position).getId() + "");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0: data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        ImageView imageViewcar;
        TextView tvName;
        TextView tvHe;
        TextView tvCheng;
        TextView tvYongBi;
        TextView tvYongJin;
        TextView tvManage;
        TextView tvFuWu;


        ZzHorizontalProgressBar progress_progressBar;
        TextView totalDays_tv;
        TextView pastDays_tv;
        TextView spare_tv;
        LinearLayout progress_ll;
        TextView successDate;
        TextView isPass;

        /**
         * Finds each of the row's views once, when the row is inflated, so binding only sets
         * values.
         */
        public MyHolder(View itemView) {
            super(itemView);
            spare_tv = (TextView) itemView.findViewById(R.id.spare_tv);
            pastDays_tv = (TextView) itemView.findViewById(R.id.pastDays_tv);
            totalDays_tv = (TextView) itemView.findViewById(R.id.totalDays_tv);

            imageViewcar = (ImageView) itemView.findViewById(R.id.item_car_image);
            tvName = (TextView) itemView.findViewById(R.id.item_car_name);
            tvHe = (TextView) itemView.findViewById(R.id.item_money_he);
            tvCheng = (TextView) itemView.findViewById(R.id.item_money_cheng);
            tvYongBi = (TextView) itemView.findViewById(R.id.item_yong_bi);
            tvYongJin = (TextView) itemView.findViewById(R.id.item_money_yong);
            tvManage = (TextView) itemView.findViewById(R.id.item_money_manage);
            tvFuWu = (TextView) itemView.findViewById(R.id.item_money_service);
            progress_progressBar = (ZzHorizontalProgressBar) itemView.findViewById(R.id.progress_progressBar);
            progress_ll = (LinearLayout) itemView.findViewById(R.id.progress_ll);
            successDate = (TextView) itemView.findViewById(R.id.successDate);
            isPass = (TextView) itemView.findViewById(R.id.isPass);
        }
    }

    /**
     * 时间拆分为天 时 分 秒 毫秒
     * @param ms
     * @return 天数
     */
    public static int formatTime(Long ms) {
        // Unit sizes in milliseconds: one day is 86,400,000, which fits in an int.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Whole days by integer division: 129,600,000 ms (36 hours) gives 1. Division truncates
        // toward zero, so a small negative span, such as an updatetime slightly in the future,
        // also gives 0.
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day+"天");
        }
        if(hour > 0) {
            sb.append(hour+"小时");
        }
        if(minute > 0) {
            sb.append(minute+"分");
        }
        if(second > 0) {
            sb.append(second+"秒");
        }
        if(milliSecond > 0) {
            sb.append(milliSecond+"毫秒");
        }
        // Returns only the whole-day count, with any partial day dropped.
        return day.intValue();
    }
}
