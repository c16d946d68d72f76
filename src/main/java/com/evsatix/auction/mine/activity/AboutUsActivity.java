/*
 * Shows an about-us page whose HTML text comes from a server. requestData sends a POST with no
 * parameters through OkHttpUtils. The callback parses the JSON reply, renders its data field as
 * HTML into tvAboutUs when ret equals ok, and then toasts the server's msg field. A network error
 * is only logged, while a malformed reply or a missing key ends in a failure toast. initData and
 * setListener do nothing here.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;

import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends BaseActivity {
    /**
     * Filled in by AboutUsActivity$$ViewBinder; it is null before binding and after unbind.
     */
    @Bind(R.id.tv_aboutUs)
    TextView tvAboutUs;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {
        OkHttpUtils

                .post()

                .url("http://app.auctionhost.example:8060/getAboutUs.action")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The comparison is exact and case-sensitive. getString throws
                            // JSONException if ret is absent, and that exception is handled by the
                            // catch below.
                            if (jsonObject.getString("ret").equals("ok")){
                                // Html.fromHtml turns the markup into styled text, so tags in data
                                // show as formatting rather than as raw text.
                                tvAboutUs.setText(Html.fromHtml(jsonObject.getString("data")));
                            }
                            // Runs whether or not ret was ok, so the user sees the server's
                            // message either way. If msg is missing, the text may already be set
                            // and the failure toast still shows.
                            ToastUtils.showToast(AboutUsActivity.this,jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(AboutUsActivity.this, "加载失败");
                        }


                    }
                });

    }

    @Override
    protected void setListener() {

    }
}
