/*
 * Collects feedback text and a phone number, checks them, and posts them together with the stored
 * member id. BaseActivity drives the hooks: initContentView sets the layout and initData reads the
 * member id. onClick checks the content, then whether the phone is empty, then the phone format,
 * and shows the first failing message in tvTiShi. Only when all three checks pass does commit send
 * a form POST through OkHttpUtils, whose callback toasts the server's msg.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.utils.ViewUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpInnerActivity extends BaseActivity {


    @Bind(R.id.inner_content)
    EditText etContent;
    @Bind(R.id.inner_tel)
    EditText etTel;
    @Bind(R.id.inner_tishi)
    TextView tvTiShi;
    @Bind(R.id.inner_commit)
    TextView btnCommit;
    private String memberId = "";
    /**
     * mobile and data1 are refilled from the inputs by onClick just before commit reads them.
     */
    private String mobile = "";
    private String data1 = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_inner);
    }

    @Override
    protected void initData() {
        // The id is read once here, so a later change to it in preferences is not seen until the
        // activity is created again.
        memberId = SPUtils.readPreferences(this, "id");
    }


    @Override
    protected void setListener() {
    }

    @OnClick(R.id.inner_commit)
    public void onClick() {
        // Trimming means input that is only spaces counts as empty.
        mobile = etTel.getText().toString().trim();
        data1 = etContent.getText().toString().trim();
        // The checks stop at the first failure, so an empty-content message hides any phone
        // problem.
        if (data1.equals("")) {
            tvTiShi.setVisibility(View.VISIBLE);
            tvTiShi.setText("反馈内容不能为空哦，请再多描述一下吧~");
        } else {
            if (mobile.equals("")) {
                tvTiShi.setVisibility(View.VISIBLE);
                tvTiShi.setText("手机号码不能为空哦~");
            } else {
                // ViewUtils.isPhone decides the format, so a non-empty number it rejects stops the
                // submission here.
                if (!ViewUtils.isPhone(mobile)) {
                    tvTiShi.setVisibility(View.VISIBLE);
                    tvTiShi.setText("请输入真实的手机号码,以便客服及时回复您的反馈~");
                } else {
                    // commit sends the mobile and data1 values set just above.
                    commit();
                }
            }
        }
    }

    public void commit() {

        OkHttpUtils.post()
                .url("http://api.auction-demo.example:8060/phone/addComplainRecord.action")
                .addParams("memberId", memberId)
                .addParams("mobile", mobile)
                .addParams("data1", data1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        ToastUtils.showToast(HelpInnerActivity.this, "提交失败，请检查网络后重试~");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        try {
                            // Both keys are read with getString, which throws JSONException if
                            // either is missing; then no toast shows and the exception is only
                            // printed.
                            JSONObject jsonObject = new JSONObject(response);
                            String msg = jsonObject.getString("msg");
                            String ret = jsonObject.getString("ret");
                            // The server's msg is shown whether or not ret is "ok".
                            ToastUtils.showToast(HelpInnerActivity.this, msg);
                            if (ret.equals("ok")) {
                                // On "ok" only the hint is hidden; both inputs keep their text.
                                tvTiShi.setVisibility(View.GONE);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void requestData() {

    }
}
