/*
 * Fills a list view with the cars a member has liked and lets the member unlike one from its row.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag. It shows the first
 * photo as a "_middle" variant, or a fallback image, and builds the text lines from the car
 * record. The unlike button posts the car and member IDs to the server. When the returned message
 * reports a successful cancel, the car is dropped from the shared list and the list is redrawn.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.evsatix.auction.R;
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

public class MyZanAdapter extends BaseAdapter {
	private List<CommunityBean.DataBean> mList;
	private Context context;
	private LayoutInflater mInflater;

	public MyZanAdapter(List<CommunityBean.DataBean> list, Context context) {
		this.mList = list;
		this.context = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the view shows no rows instead of failing.
		return mList == null ? 0 : mList.size();
	}
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		final CommunityBean.DataBean dataBean = mList.get(position);
		// Only a fresh row is inflated and given a holder; a recycled row already carries its
		// holder in its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_my_guanzhu_recy,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// With photos, the first one is shown. With none, any pending Glide load on this recycled
		// view is cleared before the fallback is set, so an earlier car's picture cannot arrive on
		// it later.
		if (dataBean.getListCP().size() > 0) {
			String fileName = ChangUtil.IMG+dataBean.getListCP().get(0).getPath() + getFileName(dataBean, 0);
			setImageView(holder.itemImg,fileName);
		} else {
			Glide.with(context).clear(holder.itemImg);
			holder.itemImg.setImageResource(R.mipmap.lack_small);
		}

		int gears = dataBean.getGears();
		String gearsStr = "";
		// Gear code 1 maps to the automatic label and 2 to the manual label; any other code leaves
		// the label empty.
		if (gears == 1) {
			gearsStr = "自动";
		} else if (gears == 2) {
			gearsStr = "手动";
		}
		holder.itemcarmessage.setText(dataBean.getBrandno() + " "
						+ dataBean.getDismp() + " " + gearsStr);
		// The price field is cleared on every bind so a recycled row never keeps another car's
		// text.
		holder.itemmoney.setText("");
		holder.itemchecundizhi.setText("车牌：" + dataBean.getCarnum() + " 暂存地:"
				+ dataBean.getPlace());
		holder.itemcartime
				.setText("注册日期："
						+ TimeUtils.getDateToString(dataBean.getFirsttime()
								.getTime(), "yyyy-MM-dd"));
        holder.itemCancle.setText("取消点赞");
		// The listener captures this bind's position, and postZanUrl looks the car up again by
		// that index when clicked.
		holder.itemCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				postZanUrl(position);
			}
		});

		return convertView;
	}

	@NonNull
	private String getFileName(CommunityBean.DataBean dataBean,int position) {
		String fileName = dataBean.getListCP().get(position).getFilename();
		int index = fileName.lastIndexOf(".");
		String frontName = fileName.substring(0,index);
		String endName = fileName.substring(index);
		return frontName+"_middle"+endName;
	}

	private void setImageView(ImageView itemImg, String fileName) {
		// The fallback image shows while loading, so the row is never blank.
		Glide.with(context).load(fileName).placeholder(R.mipmap.lack_small)
				.into(itemImg);
	}

	/**
	 * Caches the row's child views so getView does not search the layout on every bind.
	 */
	class ViewHolder {
		TextView itemcarmessage, itemmoney, itemchecundizhi, itemcartime;
		ImageView itemImg;
		TextView itemCancle;

		public ViewHolder(View convertView) {
			itemcarmessage = (TextView) convertView
					.findViewById(R.id.item_carmessage_guanzhu);
			itemmoney = (TextView) convertView
					.findViewById(R.id.item_money_guanzhu);
			itemchecundizhi = (TextView) convertView
					.findViewById(R.id.item_checundizhi_guanzhu);
			itemcartime = (TextView) convertView
					.findViewById(R.id.item_cartime_guanzhu);
			itemImg = (ImageView) convertView
					.findViewById(R.id.item_iamge_guanzhu);
			itemCancle = (TextView) convertView.findViewById(R.id.item_cancle_btn_guanzhu);
		}
	}

	/**
	 * Sends the unlike request for the car at position, using the member ID read from preferences
	 * at the time of the call.
	 */
	private void postZanUrl(final int position) {
		final CommunityBean.DataBean dataBean = mList.get(position);
		OkHttpUtils
				.post()
				.url("http://appport.auction.example:8060/phone/clickzan.action")
				.addParams("carid",dataBean.getId()+"")
				.addParams("memberid", SPUtils.readPreferences(context,"id")+"")
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtils.showToast(context,"网络请求失败");
					}

					@Override
					public void onResponse(String response, int id) {
						KLog.e(response);
						try {
							JSONObject json = new JSONObject(response);
							String msg = json.getString("msg");
							// The cancel-success marker in the server message decides removal.
							// Removal is by the captured object, not by index, so it still finds
							// the car if earlier rows have shifted. Any message is toasted and the
							// list is refreshed.
							if(msg.contains("取消成功")){
								mList.remove(dataBean);
							}
							ToastUtils.showToast(context,msg);
							notifyDataSetChanged();
						} catch (JSONException e) {
							e.printStackTrace();
							ToastUtils.showToast(context,"数据解析失败");
						}
					}
				});

	}
}
