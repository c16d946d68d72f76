/*
 * Shows contact details fetched from a server and dials the service number when tvKeFu is tapped.
 * requestData sends a POST with no parameters and parses the reply with Gson into ConnectUsBean.
 * When ret equals ok, it fills tvWeiXin and tvKeFu, stores the phone number in two forms, and
 * loads the first data entry's image into ivWeiXin with Glide. onClick, wired to tvKeFu through
 * the binder, passes the stored numbers to PhoneUtils.makeCall2. A network error is only logged.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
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
import com.evsatix.auction.mine.bean.ConnectUsBean;
import com.evsatix.auction.utils.PhoneUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ConnectUsActivity extends BaseActivity {
    @Bind(R.id.tv_weiXin)
    TextView tvWeiXin;
    @Bind(R.id.tv_keFu)
    TextView tvKeFu;
    @Bind(R.id.iv_weiXin)
    ImageView ivWeiXin;
    @Bind(R.id.tv_banQuan)
    TextView tvBanQuan;
    /**
     * Number as returned, kept for display. Both number fields stay empty until a reply with ret
     * ok arrives, so a tap before then passes empty strings.
     */
    private String telShow = "";
    /**
     * The same number with every dash removed.
     */
    private String tele = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_connect_us);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {
        OkHttpUtils.post()

                .url("http://app.auctionhost.example:8060/getContact.action")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        Gson gson = new Gson();
                        ConnectUsBean connectUsBean = gson.fromJson(response, ConnectUsBean.class);
                        if (connectUsBean.getRet().equals("ok")) {
                            tvWeiXin.setText("微信账号：" + connectUsBean.getWenxin());
                            tvKeFu.setText("客服电话：" + connectUsBean.getTele());
                            // String.replace removes every dash, so 12-34-56 becomes 123456, while
                            // telShow keeps the original form.
                            tele = connectUsBean.getTele().replace("-", "");
                            telShow = connectUsBean.getTele();
                            // The image path is ChangUtil.IMG followed by the imgUrl of data entry
                            // 0, so get(0) requires the reply to hold at least one data entry.
                            Glide.with(ConnectUsActivity.this)
                                    .load(ChangUtil.IMG + connectUsBean.getData().get(0).getImgUrl())
                                    .into(ivWeiXin);
                        }


                    }
                });

    }

    @Override
    protected void setListener() {

    }


    @OnClick(R.id.tv_keFu)
    public void onClick() {
        // Passes the title text, then telShow, then tele, in that order.
        PhoneUtils.makeCall2(this, "联系我们", telShow, tele);

    }
}
