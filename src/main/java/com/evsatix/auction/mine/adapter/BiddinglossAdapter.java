/*
 * Displays car records from Carloss.DataBean as RecyclerView rows and routes taps on them. Each
 * row shows an image loaded with Glide from ChangUtil.IMG plus the picture path, along with place,
 * brand and displacement, price, plate, registration date and gear type. The record id is stored
 * in the row's tag. If click listeners were set before the rows were created, taps and long
 * presses pass the position and that id to them; otherwise a plain tap opens CarDetailActivity for
 * the record. Set the listeners before the RecyclerView creates its holders.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.sellcar.activity.CarDetailActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class BiddinglossAdapter extends RecyclerView.Adapter<BiddinglossAdapter.MyHolder> {
    private List<Carloss.DataBean> dataBeen;
    private Context context;
    private LayoutInflater layoutInflater;

    public BiddinglossAdapter(List<Carloss.DataBean> dataBeen, Context context) {
        this.dataBeen = dataBeen;
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
    }

    /**
     * Replaces only the list reference, so the caller must still call a notify method for the
     * RecyclerView to redraw.
     */
    public void setData(List<Carloss.DataBean> dataBeen) {
        this.dataBeen = dataBeen;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_loss_fragment, parent, false);

        final MyHolder myHolder = new MyHolder(view);
        //将创建的View注册点击事件
        if (mOnItemClickListener != null) {
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myHolder.getLayoutPosition();
                    // The tag holds the Integer id set in onBindViewHolder, so this cast works
                    // only once the holder has been bound.
                    int id = (int) myHolder.itemView.getTag();
                    mOnItemClickListener.onItemClick(myHolder.itemView, position, id);

                }
            });
        }

        if (mOnItemLongClickListener != null) {
            myHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = myHolder.getLayoutPosition();
                    int id = (int) myHolder.itemView.getTag();
                    mOnItemLongClickListener.onItemLongClick(myHolder.itemView, position, id);
                    // Returning true consumes the long press so it is not also treated as a click.
                    return true;
                }
            });
        }
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        String img = ChangUtil.IMG + dataBeen.get(position).getPicturepath();
        Glide.with(context).load(img).into(holder.imageViewcar);
        holder.zancundi.setText("暂  存  地: " + dataBeen.get(position).getPlace());
        holder.itemcarmessage.setText(dataBeen.get(position).getBrandno()+"  "+dataBeen.get(position).getDismp());
        holder.itemmoney.setText("¥" + dataBeen.get(position).getCurrentprice());
        holder.itemchecundizhi.setText("车       牌: " + dataBeen.get(position).getCarno());
        // A null registration time leaves the field blank. The text is still set so that a
        // recycled row does not keep an earlier date.
        if (dataBeen.get(position).getFirsttime() != null) {
            // getTime() gives epoch milliseconds, which are formatted as four-digit year, month
            // and day with zero padding, separated by dots.
            String time = new SimpleDateFormat("yyyy.MM.dd").format(dataBeen.get(position).getFirsttime().getTime());
            holder.itemcartime.setText("注册日期: " + time);
        } else {
            holder.itemcartime.setText("");
        }
        String gears;
        // A gear value of 1 shows 自动; any other value, including 0, shows 手动.
        if (dataBeen.get(position).getGears() == 1){
            gears = "自动";
        }else{
            gears ="手动";
        }

        holder.dangwei.setText("档       位: " +gears);
        // The id stored here is what the click and long-press handlers in onCreateViewHolder read
        // back from the tag.
        holder.itemView.setTag(dataBeen.get(position).getId());


        // This fallback tap handler is set on every bind when no external listener exists. It
        // reads dataBeen at the position captured for this bind.
        if (mOnItemClickListener == null) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                // jingJumpCode 7 plus the id as a string tell CarDetailActivity what to open, and
                // loss_firsttime passes getFirsttime().getTime() as a string when it is present.
                intent.putExtra("jingJumpCode", 7);
                intent.putExtra("idcar", dataBeen.get(position).getId()+"");
                if (dataBeen.get(position).getFirsttime() != null) {
                    intent.putExtra("loss_firsttime", dataBeen.get(position).getFirsttime().getTime()+"");
                }
                context.startActivity(intent);
            }
        });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setData(null) shows an empty list.
        return dataBeen == null ? 0 : dataBeen.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int id);
    }

    //声明一个点击事件的接口
    private OnItemClickListener mOnItemClickListener;

    //声明一个长按点击事件的接口
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, int id);
    }

    private OnItemLongClickListener mOnItemLongClickListener;

    //提供点击事件的set方法，写接口回调，将点击事件在Activity中实现后回调出来
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    //提供长按点击事件的set方法，写接口回调，将长按点击事件在Activity中实现后回调出来
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Looks up each row view once per holder, so binding only sets text and images.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageViewcar;
        TextView itemcarmessage;
        TextView itemmoney;
        TextView itemchecundizhi;
        TextView itemcartime;
        TextView dangwei;
        TextView zancundi;
        public MyHolder(View itemView) {
            super(itemView);
            imageViewcar = (ImageView) itemView.findViewById(R.id.item_iamge);
            itemcarmessage = (TextView) itemView.findViewById(R.id.item_carmessage);
            itemmoney = (TextView) itemView.findViewById(R.id.item_money);
            itemchecundizhi = (TextView) itemView.findViewById(R.id.item_checundizhi);
            itemcartime = (TextView) itemView.findViewById(R.id.item_cartime);
            dangwei = (TextView) itemView.findViewById(R.id.dangwei);
            zancundi = (TextView) itemView.findViewById(R.id.zancundi);
        }
    }
}
