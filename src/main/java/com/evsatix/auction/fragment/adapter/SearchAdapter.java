/*
 * Fills the rows of a ListView in SearchResultActivity with car posts taken from CommunityBean
 * data. getView reuses or inflates a row, fills texts, up to three pictures and the like state,
 * and sets handlers that open the detail, chat or another search screen. A like click runs postZan
 * and then postZanUrl, which posts to the server. On a parsed reply, it flips the bean's like
 * state and count, then calls notifyDataSetChanged so getView rebinds the row from the changed
 * bean. The caller owns the list passed in through the constructor or setData, and click handlers
 * read it when clicked.
 */
package com.evsatix.auction.fragment.adapter;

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
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.TimeUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAdapter extends BaseAdapter {
    /**
     * Serves as the context for inflation, Glide loads, toasts and every activity launch.
     */
    private SearchResultActivity activity;
    private List<CommunityBean.DataBean> list;
    /**
     * Recomputed from the bean on each getView call, so no value carries between rows.
     */
    private int imgSize;
    private int styleCode;//样式：1只在第一项显示顶部，2每项都显示顶部
    /**
     * A null list is allowed; getCount then returns zero until setData provides data.
     */
    public SearchAdapter(SearchResultActivity activity, List<CommunityBean.DataBean> list,int styleCode) {
        this.activity = activity;
        this.list = list;
        this.styleCode=styleCode;
    }

    /**
     * The reference is kept as given, so handlers bound before this call read from the new list
     * when clicked.
     */
    public void setData(List<CommunityBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they name slots rather than posts after the data changes.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;
        // Recycled rows carry their holder in the tag, so findViewById runs only when a row is
        // inflated.
        if(view == null){
            view = View.inflate(activity,R.layout.item_community_listview,null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (MyViewHolder)view.getTag();
        }
        // Visibility is set in every branch because a recycled row may still show the header from
        // its previous use. Style 1 shows it only at position 0, style 2 on every row, and other
        // codes hide it.
        if(i==0&&styleCode==1){
            holder.topView.setVisibility(View.VISIBLE);
        }else if(styleCode==2){
            holder.topView.setVisibility(View.VISIBLE);
        }else{
            holder.topView.setVisibility(View.GONE);

        }

        final CommunityBean.DataBean dataBean = list.get(i);
        //设置车名
        holder.tvCarName.setText(dataBean.getCarName());
        //设置个人昵称
        holder.tvCName.setText(dataBean.getCname());
        //设置价格
        holder.tvMoney.setText("¥ "+dataBean.getSaleprice());
        //设置时间
        holder.tvTime.setText(dataBean.getReleaseTime());
        //分享
        holder.share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //设置位置
        holder.tvPalce.setText(dataBean.getPlace());
        TimeUtils.getDateToString(dataBean.getFirsttime().getTime(),"yyyy-MM-dd");
        //设置图片
        imgSize = dataBean.getListCP().size();
        // With an empty picture list, the three image views are cleared.
        if(imgSize>0) {
            // Picture addresses are ChangUtil.IMG, then the path, then the medium file name. For
            // one picture the second and third views get an empty address, so every view is
            // reloaded on each bind.
            if(imgSize==1){
                setImageView(holder.ivCar1, ChangUtil.IMG + (dataBean.getListCP().get(0).getPath()) + getFileName(dataBean, 0));
                setImageView(holder.ivCar2,"");
                setImageView(holder.ivCar3,"");
            }
            if(imgSize==2){
                setImageView(holder.ivCar1, ChangUtil.IMG + (dataBean.getListCP().get(0).getPath()) + getFileName(dataBean, 0));
                setImageView(holder.ivCar2,ChangUtil.IMG + (dataBean.getListCP().get(1).getPath()) + getFileName(dataBean, 1));
                setImageView(holder.ivCar3,"");
            }
            // At three or more pictures only indexes 0 to 2 are used; a post with four pictures
            // leaves index 3 out.
            if(imgSize == 3 || imgSize > 3) {
                setImageView(holder.ivCar1, ChangUtil.IMG + (dataBean.getListCP().get(0).getPath()) + getFileName(dataBean, 0));
                setImageView(holder.ivCar2,ChangUtil.IMG + (dataBean.getListCP().get(1).getPath()) + getFileName(dataBean, 1));
                setImageView(holder.ivCar3,ChangUtil.IMG + (dataBean.getListCP().get(2).getPath()) + getFileName(dataBean, 2));
            }
        }else{
            setImageView(holder.ivCar1,"");
            setImageView(holder.ivCar2,"");
            setImageView(holder.ivCar3,"");
        }

        //设置赞
        postZan(holder,dataBean,i);
        // list.get(i) runs at click time, so the id comes from the list installed last by setData.
        holder.llImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,PublishDetailActivity.class);
                intent.putExtra("carid",""+list.get(i).getId());
                activity.startActivity(intent);
            }
        });
        holder.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,CommunityChatActivity.class);
                // Builds the chat label from brand number and car number with a slash between,
                // such as "12/345".
                intent.putExtra("carName",dataBean.getBrandno()+"/"+dataBean.getCarnum());
                intent.putExtra("carId",""+list.get(i).getId());
                activity.startActivity(intent);
            }
        });
        holder.tvCarDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,PublishDetailActivity.class);
                intent.putExtra("carid",""+list.get(i).getId());

                activity.startActivity(intent);
            }
        });
        // Only style 2 rows get a header icon handler, which opens SearchResultActivity again with
        // the post's phone field and jumpCode "2".
        if(styleCode==2){
            holder.topIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity,SearchResultActivity.class);
                    intent.putExtra("tele",list.get(i).getTele());
                    intent.putExtra("jumpCode","2");
                    activity.startActivity(intent);
                }
            });
        }

        return view;
    }

    /** 获取中等尺寸图片的文件名（在后缀前加 _middle） */
    @NonNull
    private String getFileName(CommunityBean.DataBean dataBean, int number) {
        String fileName = dataBean.getListCP().get(number).getFilename();
        // A name without a dot makes lastIndexOf return -1 and substring throw. Only the last dot
        // counts: "x.y.jpg" becomes "x.y_middle.jpg".
        int indexLast = fileName.lastIndexOf(".");
        String first = fileName.substring(0,indexLast);
        return first+"_middle"+fileName.substring(indexLast);
    }

    /**
     * 设置图片 */
    private void setImageView(ImageView imageView ,String imageUrl){
        // The load follows the activity's lifecycle, and lack_small shows until the picture is
        // ready.
        Glide.with(activity).load(imageUrl)
                .placeholder(R.mipmap.lack_small)
                .into(imageView);
    }
    /**
     * Row view references, found once per inflated row and reused through the tag.
     */
    class MyViewHolder{
        RelativeLayout topView,topIcon;
        ImageView ivIcon,ivCar1,ivCar2,ivCar3,ivZan;
        TextView tvCName,tvCarName,tvTime,tvMoney,tvPalce,tvCarDetail,tvZanNum;
        LinearLayout llZan,llImg,llChat,share_ll;
        public MyViewHolder(View view) {
            topView = (RelativeLayout) view.findViewById(R.id.item_community_top);
            topIcon = (RelativeLayout) view.findViewById(R.id.item_community_icon_rl);
            share_ll = (LinearLayout) view.findViewById(R.id.share);
            ivIcon = (ImageView)view.findViewById(R.id.item_community_icon_iv);
            ivCar1 = (ImageView)view.findViewById(R.id.item_community_car1_iv);
            ivCar2 = (ImageView)view.findViewById(R.id.item_community_car2_iv);
            ivCar3 = (ImageView)view.findViewById(R.id.item_community_car3_iv);
            ivZan = (ImageView)view.findViewById(R.id.item_community_zan_iv);
            tvCName = (TextView)view.findViewById(R.id.item_community_name_tv);
            tvCarName = (TextView)view.findViewById(R.id.item_community_carname_tv);
            tvTime = (TextView)view.findViewById(R.id.item_community_time_tv);
            tvMoney = (TextView)view.findViewById(R.id.item_community_money_tv);
            tvPalce = (TextView)view.findViewById(R.id.item_community_place_tv);
            tvCarDetail = (TextView)view.findViewById(R.id.item_community_cardetail_tv);
            tvZanNum = (TextView)view.findViewById(R.id.item_community_zan_tv);
            llZan = (LinearLayout)view.findViewById(R.id.item_community_zan_ll);
            llImg = (LinearLayout)view.findViewById(R.id.item_community_car_ll);
            llChat = (LinearLayout)view.findViewById(R.id.item_community_chat_ll);
        }
    }

    /**
     * 设置点赞
     */
    private void postZan(final MyViewHolder holder, final CommunityBean.DataBean dataBean, int i) {
        // Shows the locally kept count, which postZanUrl changes after each successful reply.
        holder.tvZanNum.setText(""+dataBean.getClickcount());
        final int zanstaus = dataBean.getZanstaus();//0为赞，1为取消赞；
        // Neither branch runs for a state outside 0 and 1, so a recycled row keeps its former
        // icon.
        if(zanstaus==0){
            holder.ivZan.setImageResource(R.mipmap.like_click_default);
        }else if(zanstaus==1){
            holder.ivZan.setImageResource(R.mipmap.like_click);
        }
        // The state is captured at bind time; each successful toggle redraws the row, which binds
        // a listener holding the new state.
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postZanUrl(dataBean,zanstaus);
            }
        });
    }
    /**
     * Posts the post id and the member id read from preferences under "id". Local state changes
     * only when the reply parses and holds "msg".
     */
    private void postZanUrl(final CommunityBean.DataBean dataBean, final int zanstaus) {
        OkHttpUtils.post().url("http://api.example:8060/phone/clickzan.action")
                .addParams("carid",""+dataBean.getId())
                .addParams("memberid",""+SPUtils.readPreferences(activity,"id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request shows a toast and leaves the bean untouched.
                ToastUtils.showToast(activity,"网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // A reply that is not JSON or has no "msg" throws JSONException, which is
                    // caught, so the state and count stay as they were.
                    String msg = obj.getString("msg");
                    // Example: state 0 with count 3 becomes state 1 with count 4; a later click at
                    // state 1 returns it to 0 and 3.
                    if(zanstaus==0){
                        dataBean.setZanstaus(1);
                        int clickcount = dataBean.getClickcount();
                        dataBean.setClickcount(clickcount+1);
                    }else if(zanstaus==1){
                        dataBean.setZanstaus(0);
                        int clickcount = dataBean.getClickcount();
                        dataBean.setClickcount(clickcount-1);
                    }
                    ToastUtils.showToast(activity,msg);
                    // Rebinding the row repaints the icon and count and replaces the like listener
                    // with one holding the new state.
                    notifyDataSetChanged();

                } catch (JSONException e) {e.printStackTrace();}
            }
        });
    }

}
