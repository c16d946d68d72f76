/*
 * Runs a four-step sign-up wizard whose steps are the layouts in pageArray, with indexPage as the
 * shared cursor that switchPage checks and showPage reads. The next button drives the steps. Step
 * one requests a code for the phone number and starts a one-second countdown: the background Timer
 * posts ticks to handler, which updates the label on the main thread and offers a resend at zero.
 * Step two compares the typed code with the stored code response. Step three checks the password
 * and fills the province spinner from Citys. Step four posts the registration.
 */
package com.evsatix.auction.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.login.bean.ClientBean;
import com.evsatix.auction.login.bean.Regist;
import com.evsatix.auction.login.bean.Yanzhengma;
import com.evsatix.auction.views.spinner.SpinerPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.angmarch.views.NiceSpinner;

/**
 * 注册activity
 * <p>
 * 第一次 输入手机号  第二次，输入验证码
 */

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index of the visible step in pageArray, from 0 to 3; showPage reads it before switchPage
     * increments it.
     */
    private int indexPage = 0;
    private LinearLayout[] pageArray;
    private TextView next_tv;
    private LinearLayout inputPhoneNumber_ll;
    private EditText inputPhoneNumber_et;
    private ImageView back_iv;
    private LinearLayout inputVerifyCode_ll;
    private EditText inputverifyCode_et;
    private TextView countDown_tv, phoneNumber_tv;
    /**
     * Seconds left in the resend countdown. The Timer thread decrements it and handler reads it on
     * the main thread; it is set back to 60 only when the resend label is clicked.
     */
    private int second = 60;
    private EditText inputPassword_et, againInputPassword_et;

    private LinearLayout inputPassword_ll, selectCity_ll;
    private NiceSpinner provinceSpinner, citySpinner;
    private CheckBox checkBox;
    private Timer timer;
    private ArrayList<String> citylist = new ArrayList<>();
    private ArrayList<String> provinceList = new ArrayList<>();
    private SpinerPopWindow<String> mSpinerPopWindow;
    private List<ClientBean.DataBean> clientList;
    /**
     * Chosen address parts; both stay null until a spinner selection sets them, and step four
     * rejects null or the placeholder entry.
     */
    private String province, city;
    /**
     * Latest parsed code response; step two compares the typed code with its first data element,
     * so it stays null until a response arrives.
     */
    private Yanzhengma yanzhengma;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        init();
    }

    private void init() {
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        provinceSpinner = (NiceSpinner) findViewById(R.id.province_spinner);
        citySpinner = (NiceSpinner) findViewById(R.id.city_spinner);
        citySpinner.setBackgroundColor(Color.parseColor("#e7e7e7"));
        provinceSpinner.setBackgroundColor(Color.parseColor("#e7e7e7"));

        selectCity_ll = (LinearLayout) findViewById(R.id.selectCity_ll);
        inputPhoneNumber_ll = (LinearLayout) findViewById(R.id.inputPhoneNumber_ll);
        inputVerifyCode_ll = (LinearLayout) findViewById(R.id.inputVerifyCode_ll);
        inputPassword_ll = (LinearLayout) findViewById(R.id.inputPassword_ll);

        inputPassword_et = (EditText) findViewById(R.id.inputPassword_et);
        againInputPassword_et = (EditText) findViewById(R.id.againInputPassword_et);

        inputverifyCode_et = (EditText) findViewById(R.id.inputVerifyCode_et);
        inputPhoneNumber_et = (EditText) findViewById(R.id.inputPhoneNumber_et);
        phoneNumber_tv = (TextView) findViewById(R.id.phoneNumber_tv);
        countDown_tv = (TextView) findViewById(R.id.countdown_tv);
        next_tv = (TextView) findViewById(R.id.next_tv);
        next_tv.setOnClickListener(this);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        back_iv.setOnClickListener(this);
        // The order here defines the steps: index 0 phone, 1 code, 2 password, 3 city; showPage
        // and the indexPage cases both rely on it.
        pageArray = new LinearLayout[]{inputPhoneNumber_ll, inputVerifyCode_ll, inputPassword_ll, selectCity_ll};

    }


    /**
     * 获取验证码
     *
     * @param url
     */
    public void postRegisterCode(String url) {
        // Volley request whose listeners run on the main thread, so they can show toasts directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                // Stored even when ret is not "ok", so step two compares against whatever data
                // that response carried.
                yanzhengma = gson.fromJson(s, Yanzhengma.class);
                if (!yanzhengma.getRet().equals("ok")) {
                    Toast.makeText(RegisterActivity.this, yanzhengma.getMsg(), Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(RegisterActivity.this, volleyError.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                // getParams supplies the POST form body; the number is trimmed here.
                map.put("tele", inputPhoneNumber_et.getText().toString().trim());
                return map;
            }
        };

        // The tag lets requests be cancelled as a group through the shared queue from
        // MyApplication.
        stringRequest.setTag("abcPost");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(stringRequest);


    }


    public void postRegister(String url) {
        // Sends the number untrimmed, the password as typed and the address joined as
        // "province,city"; switchPage calls this only after both parts hold non-placeholder
        // values.
        OkHttpUtils.post()
                .url(url)
                .addParams("tele", inputPhoneNumber_et.getText().toString())
                .addParams("password", inputPassword_et.getText().toString())
                .addParams("address", province + "," + city)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println(e.getMessage());
                        Toast.makeText(RegisterActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Gson gson = new Gson();
                        Regist regist = gson.fromJson(s, Regist.class);
                        if (regist.getRet().equals("ok")) {
                            // Stops the countdown so it no longer posts to handler once the
                            // activity finishes.
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                                timer = null;
                            }
                            Toast.makeText(RegisterActivity.this, "注册成功！", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // A failure whose message is exactly this fixed text also closes the
                            // screen; any other failure message is shown and the user stays on the
                            // city step to retry.
                            if (regist.getMsg().equals("账号已存在!")) {
                                Toast.makeText(RegisterActivity.this, regist.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(RegisterActivity.this, regist.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        }

                    }
                });
    }


    /**
     * Replaces any running timer so two tasks never decrement second at once; ticks start
     * immediately and repeat every second. Example: from 60 the first tick shows 59 at once, and 0
     * shows about 59 seconds later, when handler cancels the timer. second is not reset here, so
     * callers must set it.
     */
    private void countDown() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (second >= 0) {

                    second--;
                    // Views cannot be touched from the Timer thread, so the tick is handed to
                    // handler, which runs on the main thread.
                    Message message = Message.obtain();
                    message.what = 1;
                    handler.sendMessage(message);

                }
            }
        };
        timer.schedule(task, 0, 1000);
    }

    //切换页面的逻辑
    private void switchPage() {
        switch (indexPage) {
            case 0://输入手机号页面
                // Only the length is checked: exactly 11 characters passes, anything else shows an
                // error.
                if (inputPhoneNumber_et.getText().toString().length() == 11) {
                    postRegisterCode("http://appport.carauction.example:8060/phone/user_registercode.action");//获取验证码
                    // showPage must run before indexPage++ because it reveals the page after the
                    // current index.
                    showPage();
                    countDown();
                    phoneNumber_tv.setText(inputPhoneNumber_et.getText().toString());
                    indexPage++;
                } else
                    Toast.makeText(this, "手机号不正确", Toast.LENGTH_SHORT).show();
                break;
            case 1://输入验证码页面逻辑
                // Fails while no code response has arrived, when its data array is empty, or when
                // the text differs from the first element.
                if (yanzhengma != null && yanzhengma.getData().length > 0 && inputverifyCode_et.getText().toString().equals(yanzhengma.getData()[0])) {//验证码正确
                    showPage();
                    indexPage++;
                } else {
                    Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // Accepts 6 to 19 characters that match the confirmation field; for example, 6
                // characters pass and 20 fail.
                if (inputPassword_et.getText().toString().length() >= 6 && inputPassword_et.getText().toString().length() < 20 && inputPassword_et.getText().toString().equals(againInputPassword_et.getText().toString())) {
                    next_tv.setText("注册");
                    // Position 0 of each spinner is this placeholder, so spinner position p maps
                    // to index p - 1 of Citys.getCityList().
                    provinceList.add("请选择");
                    citylist.add("请选择");
                    showPage();
                    for (HashMap map : Citys.getCityList()) {

                        provinceList.add(map.get("province").toString());
                    }
                    provinceSpinner.attachDataSource(provinceList);
                    citySpinner.attachDataSource(citylist);
                    provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 is the placeholder; selecting it leaves the earlier
                            // province and city unchanged.
                            if (position != 0) {
                                province = provinceList.get(position);
                                // Cleared so a city from the earlier province cannot be submitted
                                // with the new one.
                                city = null;
                                // Example: position 3 reads entry 2 of the list, the third
                                // province, matching provinceList, where the placeholder shifts
                                // every entry by one.
                                HashMap map = Citys.getCityList().get(position - 1);
                                // The city list comes from the map's "citys" entry, and the
                                // placeholder is inserted at its front, so city positions line up
                                // the same way.
                                citylist = (ArrayList<String>) map.get("citys");
                                citylist.add(0, "请选择");
                                citySpinner.attachDataSource(citylist);
                                citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Position 0 stores the placeholder, which step four
                                        // rejects.
                                        city = citylist.get(position);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    indexPage++;
                } else {
                    Toast.makeText(this, "设置密码错误", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                // The agreement box is checked first, so an unchecked box blocks the request even
                // with a full address.
                if (!checkBox.isChecked()) {
                    Toast.makeText(this, "未选择协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (province != null && !province.equals("请选择") && city != null && !city.equals("请选择"))
                    postRegister("http://appport.carauction.example:8060/phone/user_register.action");
                else {
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Created on the main thread with the no-argument constructor, so it is bound to the main
     * looper. It shows the seconds left and keeps the label unclickable while counting. At zero it
     * cancels the timer and turns the label into a resend button that onClick handles.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countDown_tv.setText(String.valueOf(second));
                // Removes the click listener while counting so the resend cannot fire early.
                countDown_tv.setOnClickListener(null);
                if (second == 0) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                    countDown_tv.setText("重新发送");
                    countDown_tv.setOnClickListener(RegisterActivity.this);
                }
            }
        }
    };

    /**
     * Hides the page at indexPage, shows the next one and hides every other page except that next
     * one. Example: with indexPage 1, pages 0, 1 and 3 are hidden and page 2 is shown. At the last
     * index no page is revealed.
     */
    private void showPage() {
        for (int i = 0; i < pageArray.length; i++) {
            if (i == indexPage) {
                if (i + 1 <= pageArray.length - 1) {
                    pageArray[i].setVisibility(View.GONE);
                    pageArray[i + 1].setVisibility(View.VISIBLE);
                }
            } else if (i != indexPage + 1) {
                pageArray[i].setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_tv:
                switchPage();
                break;
            case R.id.back_iv:
                finish();
                break;
            // Reachable only after handler set this listener at zero; resets second because
            // countDown does not reset it itself.
            case R.id.countdown_tv:
                postRegisterCode("http://appport.carauction.example:8060/phone/user_registercode.action");//获取验证码
                second = 60;
                countDown();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and drops queued messages so no tick updates the views of a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
