/*
 * Lists the cars the user follows and lets the user unfollow one from its row. Item click and
 * long-click listeners are wired in onCreateViewHolder, and only if they were set before the
 * holders are created. Each listener reports the row's layout position and the car id, which
 * onBindViewHolder stores as the item view's tag. The cancel button calls cancleAttention. That
 * method posts the car and member ids, then removes the matching entry from the list the adapter
 * was given and refreshes all rows. setData swaps the list without notifying.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.TimeUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的关注
 */

public class MyAttentionAdapter extends RecyclerView.Adapter<MyAttentionAdapter.MyguanzhuViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<Carloss.DataBean> list;
    /**
     * Read only inside onCreateViewHolder, so a listener set after holders exist never reaches
     * those holders.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public MyAttentionAdapter(List<Carloss.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps the list reference without notifying, so the caller must call notifyDataSetChanged
     * itself.
     */
    public void setData(List<Carloss.DataBean> list) {
        this.list = list;
    }

    @Override
    public MyguanzhuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_guanzhu_recy, parent, false);
        // Final so the anonymous listeners can reach this holder and read its position and tag at
        // click time rather than at creation.
        final MyguanzhuViewHolder myguanzhuViewHolder = new MyguanzhuViewHolder(view);
        if (mOnItemClickListener != null) {
            myguanzhuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the click happens, so the reported position matches where the row
                    // sits now, even after rows above it were removed.
                    int pos = myguanzhuViewHolder.getLayoutPosition();
                    // The tag is the car id set in onBindViewHolder. The unboxing cast expects
                    // that tag to hold an Integer.
                    int s = (Integer) myguanzhuViewHolder.itemView.getTag();
                    mOnItemClickListener.onItemClick(myguanzhuViewHolder.itemView, pos, s);
                }
            });
        }
        if (mOnItemLongClickListener != null){
            myguanzhuViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = myguanzhuViewHolder.getLayoutPosition();
                    int s = (Integer) myguanzhuViewHolder.itemView.getTag();
                    mOnItemLongClickListener.onItemLongClick(myguanzhuViewHolder.itemView, pos, s);
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire for the same touch.
                    return true;
                }
            });
        }

        return myguanzhuViewHolder;
    }

    @Override
    public void onBindViewHolder(MyguanzhuViewHolder holder, final int position) {
        final Carloss.DataBean bean = list.get(position);
        // Stays null when gears is anything other than 1 or 2, and string concatenation then shows
        // the word "null" after the label.
        String gears = null;
        if(bean.getGears() == 1){
            gears = "自动";
        }else if(bean.getGears() == 2){
            gears = "手动";
        }

        //图片
        String path = ChangUtil.IMG + bean.getPicturepath();
        // The stored picture path is relative and gets the shared image prefix from ChangUtil.IMG
        // before Glide loads it.
        Glide.with(mContext).load(path).into(holder.itemImg);
        //档位
        holder.dagnwei.setText("档        位: " + gears);
        holder.itemcarmessage.setText(bean.getBrandno() + "  " + bean.getDismp());
        holder.itemmoney.setText("¥" + bean.getCurrentprice());
        holder.itemchecundizhi.setText("车        牌: " + bean.getCarno());
        holder.zancundi.setText("暂  存  地: " + bean.getPlace());
        // getFirsttime() must not be null; its milliseconds are formatted with dots between year,
        // month and day.
        holder.itemcartime.setText("注册日期: " + TimeUtils.getDateToString(bean.getFirsttime().getTime(), "yyyy.MM.dd"));

        //移除关注
        holder.itemCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://api.example:8060/removefollow_car.action";
                // Integer.parseInt throws NumberFormatException if the stored member id is not a
                // number.
                int memberid = Integer.parseInt(SPUtils.readPreferences(mContext, "id"));
                // The car id comes from the bean bound to this row; the entry with that id is the
                // one removed once the reply arrives.
                cancleAttention(position,bean.getId(), memberid, url);
            }
        });

        //点击时通过tag取车的id
        holder.itemView.setTag(list.get(position).getId());


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return list != null ? list.size() : 0;
    }



    /**
     * 取消关注
     *
     * @param position 列表位置
     * @param id       车的id
     * @param memberid 用户id
     * @param url
     */
    public void cancleAttention(final int position,int id, int memberid, String url) {

        // Posts carid and memberid. The row is removed as soon as the reply parses and contains
        // "msg", whatever that message says. The entry is looked up by car id when the reply
        // arrives, since earlier removals may have shifted the positions.
        final int carId = id;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("carid", "" + id)
                .addParams("memberid", "" + memberid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the failure is only logged; the row stays and no
                        // toast is shown.
                        KLog.e(e.toString());
                    }

                    // Inside this callback the int parameter id is the request id and shadows the
                    // car id, which is why the loop compares against the final copy carId.
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException if the reply has no "msg" key; the
                            // catch below then leaves the list unchanged and shows no toast.
                            String msg = jsonObject.getString("msg");
                            ToastUtils.showToast(mContext,msg);
                            // Removes only the first entry with the matching car id. If that entry
                            // is already gone, nothing is removed but the adapter is still
                            // refreshed.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId() == carId) {
                                    list.remove(i);
                                    break;
                                }
                            }
                            // A full refresh rather than notifyItemRemoved, so every visible row
                            // rebinds and gets its tag and cancel listener updated for the new
                            // positions.
                            MyAttentionAdapter.this.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }



    class MyguanzhuViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's eight views, found once when the row is inflated, so binding only sets
         * their values.
         */
        TextView itemcarmessage;// item_carmessage_guanzhu
        TextView itemmoney;// 钱
        TextView itemchecundizhi;//车存地址 item_checundizhi_guanzhu
        TextView itemcartime;//item_cartime_guanzhu
        ImageView itemImg;//item_iamge_guanzhu
        TextView itemCancle;//item_cancle_btn_guanzhu
        TextView dagnwei;//档位
        TextView zancundi;//暂存地
        public MyguanzhuViewHolder(View itemView) {
            super(itemView);
            itemcarmessage = (TextView) itemView.findViewById(R.id.item_carmessage_guanzhu);
            itemmoney = (TextView) itemView.findViewById(R.id.item_money_guanzhu);
            itemchecundizhi = (TextView) itemView.findViewById(R.id.item_checundizhi_guanzhu);
            itemcartime = (TextView) itemView.findViewById(R.id.item_cartime_guanzhu);
            itemImg = (ImageView) itemView.findViewById(R.id.item_iamge_guanzhu);
            itemCancle = (TextView) itemView.findViewById(R.id.item_cancle_btn_guanzhu);
            dagnwei = (TextView)itemView.findViewById(R.id.dangwei);
            zancundi = (TextView)itemView.findViewById(R.id.zancundi);
        }
    }

    public interface OnItemClickListener {
        /**
         * carId is the value read from the row's tag, that is, the id of the car bound to the row.
         */
        void onItemClick(View view, int position, int carId);
    }

    public interface OnItemLongClickListener{
        void onItemLongClick(View view, int position, int carId);
    }

    /**
     * Must be called before the RecyclerView creates its holders, because the listener is only
     * attached in onCreateViewHolder.
     */
    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

}
