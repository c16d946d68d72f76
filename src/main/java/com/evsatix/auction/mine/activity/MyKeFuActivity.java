/*
 * Shows the user's assigned customer-service contact and lets two of its text views start a phone
 * call. initData reads the member id from preferences. requestData posts that id and, on success,
 * fills the views from the first returned entry, so it depends on memberId being set first.
 * onClick dials only once dataBean holds that entry.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.mine.bean.MyKefuBean;
import com.evsatix.auction.utils.PhoneUtils;
import com.evsatix.auction.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//我的客服
public class MyKeFuActivity extends BaseActivity {

    @Bind(R.id.kefu_img)
    ImageView img;
    @Bind(R.id.kefu_name)
    TextView tvName;
    @Bind(R.id.kefu_content)
    TextView tvContent;
    @Bind(R.id.kefu_phone)
    TextView tvPhone;
    @Bind(R.id.kefu_weiXin)
    TextView tvWeiXin;
    @Bind(R.id.kefu_all)
    TextView tvAll;

    private String memberId = "";//用户id
    /**
     * Stays null until a successful response fills it. onClick relies on that null to ignore taps.
     */
    private MyKefuBean.DataBean dataBean;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_ke_fu);
    }

    @Override
    protected void initData() {
        memberId = SPUtils.readPreferences(this, "id");
    }

    @Override
    protected void requestData() {
        OkHttpUtils.post()
                .url("http://appport.example:8060/getMemberMessage.action")
                .addParams("memberId", memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        // The response may arrive after the screen closes. Returning here keeps
                        // Glide and the views from being used on a finished activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        MyKefuBean myKefuBean = new Gson().fromJson(response, MyKefuBean.class);
                        // Views are filled only when ret is "ok" and the data list has an entry. Otherwise
                        // dataBean stays null and the call buttons do nothing.
                        if (myKefuBean.getRet().equals("ok") && !myKefuBean.getData().isEmpty()) {
                            // Only the first entry is shown.
                            dataBean = myKefuBean.getData().get(0);
                            // tvAll shows comTele and tvPhone shows mobile, matching the numbers
                            // onClick dials. tvContent is not filled here.
                            tvAll.setText("全国客服电话:" + dataBean.getComTele());
                            tvName.setText(dataBean.getUserName());
                            tvPhone.setText("客服电话:" + dataBean.getMobile());
                            tvWeiXin.setText("客服微信:" + dataBean.getVx());
                            // The image address is ChangUtil.IMG with the entry's url appended.
                            Glide.with(MyKeFuActivity.this)
                                    .load(ChangUtil.IMG + dataBean.getUrl())
                                    .into(img);
                        }
                    }
                });
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.kefu_all, R.id.kefu_phone})
    public void onClick(View view) {
        //数据未加载时无号码可拨
        if (dataBean == null) {
            return;
        }
        // kefu_all dials comTele and kefu_phone dials mobile. Any other id does nothing.
        switch (view.getId()) {
            case R.id.kefu_all:
                PhoneUtils.makeCall(this,dataBean.getComTele());
                break;
            case R.id.kefu_phone:
                PhoneUtils.makeCall(this,dataBean.getMobile());
                break;
        }
    }
}
