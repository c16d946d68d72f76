/*
 * Resets a password by phone: one request fetches a verification code into yanzhengBean, and a
 * submit posts the phone, new password and code once local checks pass. onCreate binds the views,
 * reads the modify_psw_code extra and fills in the saved phone. Both requests go through the
 * shared Volley queue. A 60-second timer drives the code button's countdown and is cancelled on
 * success or destroy. When modify_psw_code is 2, success also clears preferences, opens
 * PasswordLoginActivity and posts an event so MainActivity closes.
 */
package com.evsatix.auction.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.login.bean.Regist;
import com.evsatix.auction.login.bean.Yanzhengma;
import com.evsatix.auction.utils.ActivityUtils;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.wiget.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyPswActivity extends AppCompatActivity {

    /**
     * Mode from the caller's "modify_psw_code" extra, 0 when absent; only the value 2 changes
     * behaviour, in postModifyPsw's success path.
     */
    private int modify_psw_code;
    @Bind(R.id.modify_phone)
    EditText phone;
    @Bind(R.id.btn_post_code)
    Button btnCode;
    @Bind(R.id.edit_psw)
    EditText etPswInput;
    @Bind(R.id.edit_psw_sure)
    EditText etPswSure;
    @Bind(R.id.modify_btn)
    Button btnModify;
    @Bind(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    /**
     * Last parsed code response. The submit check compares the typed code with its first data
     * element, so it stays null until a code response arrives.
     */
    private Yanzhengma yanzhengBean;
    /**
     * Filled from the inputs at submit time and read again by postModifyPsw's getParams once the
     * request runs.
     */
    private String password ="",tele="",yanZhengMa="",password2 = "";

    //定义倒计时
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        // Integer division drops the remainder, so 42500 ms remaining shows as 42 seconds.
        @Override
        public void onTick(long millisUntilFinished) {
            //millisUntilFinished    倒计时的 剩余时长
           btnCode.setText( (millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that onViewClicked disabled when the code was requested, so
            // another code can be asked for.
            btnCode.setEnabled(true);
            btnCode.setText("发送验证码" );
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_psw);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            modify_psw_code = intent.getIntExtra("modify_psw_code", 0);
        }

        // Fills in the phone number saved under "tele" so the user need not type it.
        phone.setText(SPUtils.readPreferences(this,"tele"));
    }

    @OnClick({R.id.modify_back, R.id.modify_btn ,R.id.btn_post_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_back:
                finish();
                break;
            //发送验证码
            case R.id.btn_post_code:
                // The button is disabled before the request, and only the timer's onFinish enables
                // it again, including when the request fails.
                view.setEnabled(false);
                timer.start();
                postModifyCode("http://appport.carauction.example:8060/phone/user_retrievecode.action");
                break;
            case R.id.modify_btn:
                password = etPswInput.getText().toString();
                tele = phone.getText().toString();
                yanZhengMa = editYanzhengma.getText().toString();
                password2 = etPswSure.getText().toString();
                // The checks stop at the first failure, in this order: an empty field, a length
                // under 6, a mismatch, then the code. For example, "abc12" typed twice stops at
                // the length check.
                if(password.equals("") || tele.equals("") || yanZhengMa.equals("") || password2.equals("")){
                    ToastUtils.showToast(this,"信息不能为空");
                    return;
                }
                if(password.length() <6){
                    ToastUtils.showToast(this,"密码长度不足,请重新输入...");
                    return;
                }
                if(!password.equals(password2)){
                    ToastUtils.showToast(this,"密码不一致,请重新输入...");
                    return;
                }
                //未获取过验证码时同样视为验证码错误
                if(yanzhengBean == null || yanzhengBean.getData() == null
                        || !yanZhengMa.equals(yanzhengBean.getData()[0])){
                    ToastUtils.showToast(this,"验证码错误,请重新输入...");
                    return;
                }
                // Blocks repeat submits while the request is pending; both listeners in
                // postModifyPsw enable it again.
                btnModify.setEnabled(false);
                postModifyPsw("http://appport.carauction.example:8060/phone/user_retrieve.action");

                break;
        }
    }
    /**
     * Posts only the trimmed phone. The response replaces yanzhengBean, and the server message is
     * shown whether ret is "ok" or not.
     */
    public void postModifyCode(String url) {
        StringRequest request = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                yanzhengBean = gson.fromJson(s, Yanzhengma.class);
                if (yanzhengBean.getRet().equals("ok")) {
                    Toast.makeText(ModifyPswActivity.this, yanzhengBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ModifyPswActivity.this, yanzhengBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(ModifyPswActivity.this, volleyError.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("tele", phone.getText().toString().trim());

                return map;
            }
        };
        // The shared "abcPost" tag lets both requests in this activity be cancelled together
        // through the queue.
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);

    }
    //修改密码
    public void postModifyPsw(String url) {
        StringRequest request = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // Null check because onDestroy's unbind clears btnModify if the screen closes
                // before the response arrives.
                if (btnModify != null) btnModify.setEnabled(true);
                Gson gson = new Gson();
                Regist regist = gson.fromJson(s, Regist.class);
                // A non-ok ret shows nothing and keeps the screen open, with the button already
                // enabled again.
                if (regist.getRet().equals("ok") ) {
                    // Stops the countdown so it no longer updates the code button once the screen
                    // finishes.
                    if (timer != null) timer.cancel();
                    Toast.makeText(ModifyPswActivity.this, regist.getMsg(), Toast.LENGTH_SHORT).show();
                    // startActivity only queues the launch, so preferences are already cleared and
                    // "zhuangtai" is false when the login screen starts.
                    if(modify_psw_code == 2){
                        ActivityUtils.startActivity(ModifyPswActivity.this,PasswordLoginActivity.class);
                        SPUtils.clear(ModifyPswActivity.this);
                        SPUtils.put(ModifyPswActivity.this,"zhuangtai",false);
                        //MainActivity立即关闭
                        EventBus.getDefault().post("MainFinish");
                    }
                    finish();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (btnModify != null) btnModify.setEnabled(true);
                KLog.e(volleyError.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // Sends the values captured at submit time, so edits to the fields after that are
                // not included.
                map.put("tele", tele);
                map.put("password", password);
                //获取验证码
                map.put("yanzhengBean", yanZhengMa);

                return map;
            }
        };
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the view fields, which is why the response listeners check btnModify for
        // null.
        ButterKnife.unbind(this);
        // Cancelling stops the timer's callbacks from touching btnCode after unbind. The field
        // then becomes null, which the success path checks.
        if(timer != null){
            timer.cancel();
            timer =null;
        }
    }

}
