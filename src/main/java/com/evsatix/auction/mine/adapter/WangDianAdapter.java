/*
 * Lists service outlets in a list view, showing name, contact name, address and phone, and reuses
 * rows through a ViewHolder whose fields ButterKnife binds. Tapping the address opens a map screen
 * at the outlet's coordinates, and tapping the phone number starts a call.
 */
package com.evsatix.auction.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.mine.activity.MapActivity;
import com.evsatix.auction.mine.bean.MapBean;
import com.evsatix.auction.utils.PhoneUtils;

import java.util.List;

public class WangDianAdapter extends BaseAdapter {
    private List<MapBean.DataBean> list;
    private Context context;

    public WangDianAdapter(List<MapBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list != null? list.size(): 0;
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
    public View getView( int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // With a null root, the layout's root params are not applied, and the list gives the
            // row its default sizes.
            convertView = View.inflate(context, R.layout.item_wangdian,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final MapBean.DataBean dataBean = list.get(position);
        holder.tvName.setText(dataBean.getName());
        holder.tvUserName.setText(dataBean.getUserName());
        holder.tvAdress.setText(dataBean.getAdress());
        holder.tvTelephone.setText(dataBean.getTelephone());
        holder.tvAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MapActivity.class);
                // Latitude and longitude arrive as strings and are parsed only when tapped, so a
                // non-numeric or null value throws at that moment.
                intent.putExtra("lat",Double.parseDouble(dataBean.getWd()));
                intent.putExtra("lng",Double.parseDouble(dataBean.getJd()));
                intent.putExtra("title",dataBean.getName());
                context.startActivity(intent);
            }
        });
        holder.tvTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be an Activity, because it is cast for the call.
                PhoneUtils.makeCall(((Activity)context), dataBean.getTelephone());
            }
        });
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.name)
        TextView tvName;
        @Bind(R.id.userName)
        TextView tvUserName;
        @Bind(R.id.adress)
        TextView tvAdress;
        @Bind(R.id.telephone)
        TextView tvTelephone;

        ViewHolder(View view) {
            // Fills the four annotated fields from the row view; this must run before getView
            // reads them.
            ButterKnife.bind(this, view);

        }
    }
}
