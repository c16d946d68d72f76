/*
 * Binds community car posts to a ListView row layout, reusing inflated rows through a holder kept
 * in each view's tag. For each row, getView shows or hides the header by styleCode, fills the
 * texts and loads up to three pictures with Glide. It also wires clicks that open the detail or
 * chat screens, the search-result screen in style 2, or ask the owning fragment for its share
 * popup. A like is posted to the server through OkHttpUtils; when a reply arrives, the bean's like
 * status and count are flipped locally and the list is redrawn. setData swaps the whole list
 * reference and redraws.
 */
package com.evsatix.auction.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.community.activity.CommunityChatActivity;
import com.evsatix.auction.community.activity.PublishDetailActivity;
import com.evsatix.auction.community.activity.SearchResultActivity;
import com.evsatix.auction.community.bean.CommunityBean;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.fragment.CommunityFragment;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.TimeUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityAdapter extends BaseAdapter {

    private List<CommunityBean.DataBean> list;
    private Context context;
    private CommunityFragment fragment;
    private Activity activity;
    private int styleCode;//0:朋友圈样式，1：帮帮忙样式，2:个人中心样式

    /**
     * Activity and context are taken from the fragment once, here, so the fragment must already be
     * attached when the adapter is built; both are reused by every row and callback.
     */
    public CommunityAdapter(CommunityFragment fragment, List<CommunityBean.DataBean> list, int styleCode) {
        this.fragment = fragment;
        activity = fragment.getActivity();
        this.list = list;
        context = fragment.getContext();
        this.styleCode = styleCode;
    }

    /**
     * Replaces the reference rather than copying, so later changes to the caller's list show on
     * the next redraw; a null list counts as empty.
     */
    public void setData(List<CommunityBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView asks for no views.
        return list != null ? list.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // Inflates and looks up the children once per new row; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_community_listview, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // Style 1 shows the header only above the first row and style 2 on every row. Every other
        // case sets GONE explicitly, because a recycled row may still have the header visible.
        if (position == 0 && styleCode == 1) {  //加上顶部“添加”和“搜索”
            holder.topView.setVisibility(View.VISIBLE);
        } else if (styleCode == 2) {
            holder.topView.setVisibility(View.VISIBLE);
        } else {
            holder.topView.setVisibility(View.GONE);
        }


        final CommunityBean.DataBean dataBean = list.get(position);
        holder.tvCarName.setText(dataBean.getCarName());
        holder.tvCName.setText(dataBean.getCname());
        holder.tvMoney.setText("¥ " + dataBean.getSaleprice());
        holder.tvTime.setText(dataBean.getReleaseTime());
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at each bind, so the popup is for the row this view was
                // last bound to.
                fragment.showPopup(position);
            }
        });

        holder.tvPalce.setText(dataBean.getPlace());
        //上牌时间
        TimeUtils.getDateToString(dataBean.getFirsttime().getTime(), "yyyy-MM-dd");
        imgSize = dataBean.getListCP().size();
        // All three slots get a new load on every bind, and slots without a picture get an empty
        // URL. For example, 5 pictures fill the slots with entries 0, 1 and 2, while 2 pictures
        // leave the third slot with an empty URL.
        if (imgSize > 0) {
            if (imgSize == 1) {
                // Each URL is ChangUtil.IMG followed by the entry's path and its file name.
                setImageView(holder.ivCar1, ChangUtil.IMG + dataBean.getListCP().get(0).getPath() + getFileName(dataBean, 0));
                setImageView(holder.ivCar2, "");
                setImageView(holder.ivCar3, "");
            }
            if (imgSize == 2) {
                String s = ChangUtil.IMG + dataBean.getListCP().get(0).getPath() + getFileName(dataBean, 0);
                setImageView(holder.ivCar1, ChangUtil.IMG + dataBean.getListCP().get(0).getPath() + getFileName(dataBean, 0));
                setImageView(holder.ivCar2, ChangUtil.IMG + dataBean.getListCP().get(1).getPath() + getFileName(dataBean, 1));
                setImageView(holder.ivCar3, "");
            }
            if (imgSize == 3 || imgSize > 3) {
                setImageView(holder.ivCar1, ChangUtil.IMG + dataBean.getListCP().get(0).getPath() + getFileName(dataBean, 0));
                setImageView(holder.ivCar2, ChangUtil.IMG + dataBean.getListCP().get(1).getPath() + getFileName(dataBean, 1));
                setImageView(holder.ivCar3, ChangUtil.IMG + dataBean.getListCP().get(2).getPath() + getFileName(dataBean, 2));
            }
        } else {
            setImageView(holder.ivCar1, "");
            setImageView(holder.ivCar2, "");
            setImageView(holder.ivCar3, "");
        }
        // Binds the like count, icon and click handler for this row.
        postZan(holder, dataBean, position);

        holder.llImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from list at click time, so it follows whatever list setData has
                // installed since the row was bound.
                Intent intent = new Intent(context, PublishDetailActivity.class);
                intent.putExtra("carid", "" + list.get(position).getId());
                activity.startActivity(intent);
            }
        });

        holder.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommunityChatActivity.class);
                // The chat title joins getBrandno and getCarnum with a slash.
                intent.putExtra("carName", dataBean.getBrandno() + "/" + dataBean.getCarnum());
                intent.putExtra("carId", "" + list.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.tvCarDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PublishDetailActivity.class);
                intent.putExtra("carid", "" + list.get(position).getId());
                activity.startActivity(intent);
            }
        });

        //车主之页面,个人中心
        if (styleCode == 2) {
            holder.topIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, SearchResultActivity.class);
                    i.putExtra("tele", list.get(position).getTele());
                    i.putExtra("jumpCode", "2");
                    activity.startActivity(i);
                }
            });
        }
        return convertView;
    }

    @NonNull
    private String getFileName(CommunityBean.DataBean dataBean, int i) {
        String filename = dataBean.getListCP().get(i).getFilename();
        // Splits at the last dot and joins the halves again, so "a.jpg" gives "a" and ".jpg". The
        // name must contain a dot, because lastIndexOf returns -1 otherwise and substring(0, -1)
        // throws.
        int last = filename.lastIndexOf(".");
        StringBuilder stringBuilder = new StringBuilder(filename);
        String baseName = stringBuilder.substring(0, last);
        String extension = stringBuilder.substring(last);
        return baseName + extension;
    }

    private void setImageView(ImageView imageView, String url) {
        // The placeholder shows while the load runs. Calling into() on the same view replaces any
        // earlier request for it, which keeps recycled rows from showing old pictures.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.lack_small)
                .into(imageView);
    }

    private int imgSize;

    //点赞
    private void postZan(MyViewHolder holder, final CommunityBean.DataBean dataBean, final int position) {
        holder.tvZanNum.setText("" + dataBean.getClickcount());
        // The status is captured when the row is bound; status 0 shows the empty icon and 1 the
        // filled one. Because a like reply redraws the list, the next click sends the updated
        // value.
        final int zanstaus = dataBean.getZanstaus();
        if (zanstaus == 0) {
            holder.ivZan.setImageResource(R.drawable.unzan);
        } else if (zanstaus == 1) {
            holder.ivZan.setImageResource(R.drawable.zan);
        }
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postZanUrl(dataBean, zanstaus);
            }
        });
    }

    /**
     * Only the car id and the member id from preferences are sent; the direction of the change is
     * decided locally from zanstaus.
     */
    private void postZanUrl(final CommunityBean.DataBean dataBean, final int zanstaus) {
        OkHttpUtils.post()
                .url("http://api.auction.example:8060/phone/clickzan.action")
                .addParams("carid", "" + dataBean.getId())
                .addParams("memberid", "" + SPUtils.readPreferences(context, "id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the bean keeps its status and
                        // count.
                        ToastUtils.showToast(activity, "网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        try {
                            JSONObject js = new JSONObject(response);
                            // Any parsed reply with a "msg" field toggles the local state,
                            // whatever its text. For example, status 0 with count 7 becomes status
                            // 1 with count 8, and status 1 with 8 goes back to 0 with 7. A reply
                            // without "msg" throws before this point, so nothing is toggled.
                            String msg = js.getString("msg");
                            if (zanstaus == 0) {
                                dataBean.setZanstaus(1);
                                dataBean.setClickcount(dataBean.getClickcount() + 1);
                            } else if (zanstaus == 1) {
                                dataBean.setZanstaus(0);
                                dataBean.setClickcount(dataBean.getClickcount() - 1);
                            }
                            ToastUtils.showToast(activity, msg);
                            // Redraws every row, so the changed count and icon appear and the like
                            // listener is bound again with the new status.
                            notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Holds each row's child views, so findViewById runs only when a row is first inflated.
     */
    class MyViewHolder {
        RelativeLayout topView, topIcon;
        LinearLayout share;
        ImageView ivIcon, ivCar1, ivCar2, ivCar3, ivZan;
        TextView tvCName, tvCarName, tvTime, tvMoney, tvPalce, tvCarDetail, tvZanNum;
        LinearLayout llChat, llImg, llZan;

        public MyViewHolder(View view) {
            //头部布局
            topView = (RelativeLayout) view.findViewById(R.id.item_community_top);
            topIcon = (RelativeLayout) view.findViewById(R.id.item_community_icon_rl);
            share = (LinearLayout) view.findViewById(R.id.share);
            ivIcon = (ImageView) view.findViewById(R.id.item_community_icon_iv);
            //3张图片
            ivCar1 = (ImageView) view.findViewById(R.id.item_community_car1_iv);
            ivCar2 = (ImageView) view.findViewById(R.id.item_community_car2_iv);
            ivCar3 = (ImageView) view.findViewById(R.id.item_community_car3_iv);
            //点赞icon
            ivZan = (ImageView) view.findViewById(R.id.item_community_zan_iv);
            tvCName = (TextView) view.findViewById(R.id.item_community_name_tv);
            tvCarName = (TextView) view.findViewById(R.id.item_community_carname_tv);
            tvTime = (TextView) view.findViewById(R.id.item_community_time_tv);
            tvMoney = (TextView) view.findViewById(R.id.item_community_money_tv);
            tvPalce = (TextView) view.findViewById(R.id.item_community_place_tv);
            //查看车辆详细信息
            tvCarDetail = (TextView) view.findViewById(R.id.item_community_cardetail_tv);
            //点赞
            tvZanNum = (TextView) view.findViewById(R.id.item_community_zan_tv);
            llZan = (LinearLayout) view.findViewById(R.id.item_community_zan_ll);
            //3张图片
            llImg = (LinearLayout) view.findViewById(R.id.item_community_car_ll);
            //微聊
            llChat = (LinearLayout) view.findViewById(R.id.item_community_chat_ll);
        }
    }
}
