/*
 * Shows auction sessions in a RecyclerView, each row giving start time, session name, car count,
 * status text and a comma-joined list of car locations. Tapping a row starts CarListActivity for a
 * result, using the session id stored in the row's tag and the session start time.
 * onCreateViewHolder sets the adapter itself as the click listener, which forwards to an optional
 * OnItemClickListener. Each bind then installs its own row listener, which replaces that one.
 */
package com.evsatix.auction.home.amain.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.home.amain.bean.Gdpmbean;
import com.evsatix.auction.sellcar.activity.CarListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GdpmAdapter extends RecyclerView.Adapter<GdpmAdapter.MyGdpmViewHolder> implements View.OnClickListener {
    private List<Gdpmbean.DataBean> datas;
    private Activity mContext;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener = null; //声明自定义的监听接口成员变量
    /**
     * One formatter shared by every bind renders the start time as date plus hours, minutes and
     * seconds.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public MyGdpmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, so RecyclerView can apply the
        // parent's layout params and attach the row itself.
        View v = inflater.inflate(R.layout.gdpm_item_recy, parent, false);
        MyGdpmViewHolder myViewHolder = new MyGdpmViewHolder(v);
        v.setOnClickListener(this);
        return myViewHolder;
    }

    /**
     * Swaps the list without notifying the adapter, so the caller must trigger a refresh for the
     * rows to change.
     */
    public void setData(List<Gdpmbean.DataBean> dataSource) {
        this.datas = dataSource;
    }

    public GdpmAdapter(Activity context, List<Gdpmbean.DataBean> datas) {
        this.mContext = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MyGdpmViewHolder holder, final int position) {
        //代码中的设置setTag,方便获取点击对象
        final Gdpmbean.DataBean dataBean = datas.get(position);
        holder.date_tv.setText(sdf.format(new Date(dataBean.getBegintiem().getTime())));
        holder.type_tv.setText(dataBean.getName()+"拍卖会");
        holder.carNumber_tv.setText(dataBean.getCarcount()+"台");
        holder.state_tv.setText(dataBean.getIsBegin());
        String address = "";
        // Each place gets ", " appended and the last two characters are trimmed off, so ["A","B"]
        // becomes "A, B, " and then "A, B". A null or empty array leaves an empty string, and the
        // length check skips the trim.
        if (dataBean.getCarPlace() != null && dataBean.getCarPlace().length>0){
            for (String str : dataBean.getCarPlace()){
                address += str + ", ";
            }
        }
        if (address.length() >= 2) {
            address = address.substring(0,address.length()-2);
        }
        holder.address_tv.setText(address);
        // The tag holds the session id as an Integer, and the click handler casts it back to int.
        holder.itemView.setTag(datas.get(position).getId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = (int) v.getTag();
                Intent intent = new Intent(mContext,CarListActivity.class);
                // The extras are jump type 1, the session id, and the start time in milliseconds;
                // request code 1 routes the result back to the hosting Activity.
                intent.putExtra("paimaiJumpType",1);
                intent.putExtra("paimaihuiid",id);
                intent.putExtra("startTime",dataBean.begintiem.getTime());
                mContext.startActivityForResult(intent,1);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return datas == null ? 0 : datas.size();
    }



    //为Item设置注册监听的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Passes the registered listener the row's tag, which onBindViewHolder sets to the session id.
     */
    @Override
    public void onClick(View v) {
        //判断监听是否为空
        if (mOnItemClickListener != null) {
            //通过tag找到我们点击的是那个item
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }


    class MyGdpmViewHolder extends RecyclerView.ViewHolder {
        TextView date_tv;
        TextView type_tv;
        TextView state_tv;
        TextView carNumber_tv;
        TextView address_tv;
        public MyGdpmViewHolder(View view) {
            super(view);
            date_tv = view.findViewById(R.id.date_tv);
            type_tv = view.findViewById(R.id.type_tv);
            state_tv = view.findViewById(R.id.state_tv);
            carNumber_tv = view.findViewById(R.id.carNumber_tv);
            address_tv = view.findViewById(R.id.address_tv);
        }
    }
}
