/*
 * Logs in with a one-time code. The get-code button requests a code for the phone number through
 * the shared Volley queue and starts a countdown. The login button compares the typed code with
 * the first element of the stored response before posting the login. The Timer task and
 * stopCountDown share the activity's monitor, and each task checks that its Timer is still
 * current, so a replaced timer's task stops touching second. Ticks reach the main thread through
 * handler, which disables the button while counting. A successful login stores the account data
 * and opens MainActivity.
 */
package com.evsatix.auction.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.MainActivity;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.login.bean.LoginBean;
import com.evsatix.auction.login.bean.Yanzhengma;
import com.evsatix.auction.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  验证码登录界面
 */

public class VerifyCodeLoginActivity extends Activity implements View.OnClickListener {

    LoginBean loginBean;

    private TextView getVerifycode_tv, login_tv, register_tv,toPassword_tv;
    private EditText phoneNumber_et, verifycode_et;
    private LoginBean.DataBean dataBean;
    private Timer timer;
    /**
     * volatile because the Timer thread writes it and handler reads it on the main thread without
     * the lock.
     */
    private volatile int second = 60;
    /**
     * Latest code response; while it is null, the login button reports a wrong code.
     */
    private Yanzhengma yanzhengma;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_login);
        init();
    }

    private void init() {
        phoneNumber_et = (EditText) findViewById(R.id.phoneNumber_et);
        // Prefills the number from the "data" extra passed by the starting screen.
        phoneNumber_et.setText(getIntent().getStringExtra("data"));
        verifycode_et = (EditText) findViewById(R.id.verifycode_et);
        getVerifycode_tv = (TextView) findViewById(R.id.getVerifycode_tv);
        getVerifycode_tv.setOnClickListener(this);
        login_tv = (TextView) findViewById(R.id.login_tv);
        login_tv.setOnClickListener(this);
        register_tv = (TextView) findViewById(R.id.tv_newusername);
        register_tv.setOnClickListener(this);
        toPassword_tv= (TextView) findViewById(R.id.tv_login_forget_psw);
        toPassword_tv.setOnClickListener(this);
    }


    /**
     * Calls stopCountDown first, which cancels the old timer and sets second back to 60, so each
     * press counts from 60.
     */
    private synchronized void countDown() {
        stopCountDown();
        timer = new Timer();
        // Captured so a task still running from a replaced timer sees it is no longer current and
        // returns without changing second.
        final Timer current = timer;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                synchronized (VerifyCodeLoginActivity.this) {
                    if (timer != current) {
                        return;
                    }
                    // Example: at 1 the tick posts 0 and handler re-enables the button; the next
                    // tick moves second to -1, and the one after resets it to 60 and cancels the
                    // timer.
                    if (second >= 0) {

                        second--;
                        Message message = Message.obtain();
                        // The message code -1 only marks a tick; handler reads the seconds from
                        // the field.
                        message.what = -1;
                        handler.sendMessage(message);
                    } else {
                        second = 60;
                        timer.cancel();
                        timer.purge();
                        timer = null;
                    }
                }

            }
        };
        timer.schedule(task, 0, 1000);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == -1) {

                if (second >= 0) {
                    // Clicks are off while counting so repeat presses cannot restart the
                    // countdown.
                    getVerifycode_tv.setOnClickListener(null);
                    getVerifycode_tv.setText(String.valueOf(second) + "s");
                    // At 0 the button is clickable again, before the Timer itself has stopped.
                    if (second == 0) {
                        getVerifycode_tv.setOnClickListener(VerifyCodeLoginActivity.this);
                        getVerifycode_tv.setText("获取验证码");
                    }
                }
            }
        }
    };

    public void postRegisterCode(String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                yanzhengma = gson.fromJson(s, Yanzhengma.class);
                // A reply that is not "ok" still replaces the stored response, and the countdown
                // keeps running.
                if (!yanzhengma.getRet().equals("ok")) {
                    Toast.makeText(VerifyCodeLoginActivity.this, yanzhengma.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The countdown starts before the request, so on failure it is stopped and any
                // queued tick is removed; otherwise that tick could overwrite the restored label.
                stopCountDown();
                handler.removeMessages(-1);
                getVerifycode_tv.setOnClickListener(VerifyCodeLoginActivity.this);
                getVerifycode_tv.setText("获取验证码");
                Toast.makeText(VerifyCodeLoginActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("tele", phoneNumber_et.getText().toString().trim());
                return map;
            }
        };

        stringRequest.setTag("abcPost");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);


    }

    /**
     *  登录login
     */
    public void postLogin(String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsanObjet = new JSONObject(s);
                    int code = jsanObjet.getInt("code");
                    // Any code other than 1 is ignored without a message; parsing errors,
                    // including a missing field, land in the catch block.
                    if (code == 1) {//获取数据成功

                        JSONArray jsonArray = jsanObjet.getJSONArray("data");
                        // Only the first element of data is read; an empty array throws
                        // JSONException and shows the failure toast.
                        JSONObject data = jsonArray.getJSONObject(0);
                        Integer id = data.getInt("id");
                        // The id is kept both in MyApplication for this process and in preferences
                        // as text.
                        MyApplication.memberid2=id;
                        SPUtils.writePreferences(VerifyCodeLoginActivity.this, "id", id + "");
                        SPUtils.writePreferences(VerifyCodeLoginActivity.this, "tele", data.getString("account"));
                        //获取到个人的客户级别
                        SPUtils.writePreferences(VerifyCodeLoginActivity.this, "IS_CLIENT", String.valueOf((data.getInt("isClient"))));

                        Toast.makeText(VerifyCodeLoginActivity.this, jsanObjet.getString("msg"), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(VerifyCodeLoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }


                } catch (JSONException e) {
                    Toast.makeText(VerifyCodeLoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                KLog.d(volleyError.toString());
                Toast.makeText(VerifyCodeLoginActivity.this, "服务器错误,登录失败", Toast.LENGTH_SHORT).show();

            }


        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                // Only the number is sent; the code was already compared locally at the click.
                map.put("tele", phoneNumber_et.getText().toString());
                return map;
            }
        };

        stringRequest.setTag("abcPost");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from an activity started for a result, here only RegisterActivity, closes
        // this screen too.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks before clearing the queue so no new message is posted after the clear.
        stopCountDown();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Synchronized on the same monitor as the tick, so a tick cannot run partway through the
     * cancel.
     */
    private synchronized void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        second = 60;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Finishing returns to the previous screen.
            case R.id.tv_login_forget_psw:
                finish();
                break;
            case R.id.tv_newusername:
                startActivityForResult(new Intent(this, RegisterActivity.class), 1);
                break;
            case R.id.getVerifycode_tv:
                // Numbers that are not exactly 11 characters are ignored without a message.
                if (phoneNumber_et.getText().toString().length() == 11) {

                    // The countdown starts before the request so the error listener has a running
                    // countdown to stop.
                    countDown();
                    postRegisterCode("http://appport.carauction.example:8060/phone/userLoginCode.action");//获取验证码
                }

                break;
            case R.id.login_tv:
                // Passes only when a response exists, its data array is not empty and its first
                // element equals the typed code.
                if (yanzhengma != null && yanzhengma.getData().length > 0 && yanzhengma.getData()[0].equals(verifycode_et.getText().toString()))//与服务器返回的验证码比对
                    postLogin("http://appport.carauction.example:8060/phone/loginByCode.action");
                else
                    Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
