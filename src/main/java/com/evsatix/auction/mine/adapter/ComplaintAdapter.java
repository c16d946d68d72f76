/*
 * Shows complaint records in a BaseAdapter list, one row per ComplaintBean.DataBean, with member
 * id, send time, mobile number and an action button. Rows are reused through a ViewHolder kept in
 * the view's tag. When the record's status is 1, the button gets the btn_yuanjiao_origin_small
 * background and forwards the view and row position to the MyClickListener given to the
 * constructor. Any other status gets the gray background and no listener.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.mine.bean.ComplaintBean;

import java.util.List;

public class ComplaintAdapter extends BaseAdapter {
    private Context context;
    private List<ComplaintBean.DataBean> list;
    private MyClickListener mListener;

    //接口回调按钮点击事件
    public interface MyClickListener {
        void clickListener(View v,int position);
    }

    public ComplaintAdapter(Context context, List<ComplaintBean.DataBean> list, MyClickListener listener) {
        this.context = context;
        this.list = list;
        this.mListener = listener;

    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every position, so row data is reachable
        // only through the list passed to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no view is offered for reuse; otherwise the holder saved
        // in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_complaint, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        ComplaintBean.DataBean bean = list.get(position);
        holder.tvId.setText("用户ID："+bean.getMemberId());
        holder.tvTime.setText(bean.getSendTime());
        holder.tvTele.setText("用户电话："+bean.getMobile());

        if (bean.getStatus() == 1){
            holder.btn.setBackgroundResource(R.drawable.btn_yuanjiao_origin_small);
            //设置按钮点击事件
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // position is the value captured at this bind; it is final so the inner class
                    // can use it.
                    mListener.clickListener(v,position);
                }
            });
        }else {
            holder.btn.setBackgroundResource(R.drawable.btn_yuanjiao_gray_dark_small);
            // The listener is cleared because the view may be recycled from a row whose status was
            // 1 and would otherwise stay clickable.
            holder.btn.setOnClickListener(null);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.complaint_id)
        TextView tvId;
        @Bind(R.id.complaint_time)
        TextView tvTime;
        @Bind(R.id.complaint_tele)
        TextView tvTele;
        @Bind(R.id.complaint_btn)
        TextView btn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
