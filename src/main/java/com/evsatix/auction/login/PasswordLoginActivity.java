/*
 * Signs a user in by phone and password, or skips the form when credentials saved earlier are in
 * preferences. onCreate shows the form on first launch or when tele or password is missing.
 * Otherwise it posts the saved pair through postother without setting a layout, and the form
 * appears only if that fails. The form's login click fills useName and password and posts them
 * through postLogin, which on success saves id, tele, IS_CLIENT and password and opens
 * MainActivity. Both requests use the shared Volley queue and the same login URL.
 */
package com.evsatix.auction.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.evsatix.auction.MainActivity;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.login.bean.LoginBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PasswordLoginActivity extends AppCompatActivity {
    /**
     * Trimmed form input kept between the click and postLogin, whose getParams and success
     * listener read these fields after the request is queued.
     */
    String useName ;

    String password ;
    @Bind(R.id.edit_username)
    EditText editUsername;
    @Bind(R.id.edit_password)
    EditText editPassword;
    @Bind(R.id.tv_newusername)
    TextView tvNewusername;
    @Bind(R.id.tv_login_forget_psw)
    TextView tvForgetPsw;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.imageView3)
    ImageView imageView3;
    @Bind(R.id.imageView4)
    ImageView imageView4;
    @Bind(R.id.iv_login)
    TextView ivLogin;

    /**
     * Set by whichever login response arrives; dataBean is the first entry of its data list.
     */
    LoginBean loginBean;
    private LoginBean.DataBean dataBean;

    boolean zhuangtai = false;
    public static final int goToMainActivity = 0x01;
    /**
     * Built as a field, so it runs on the main thread. It handles goToMainActivity by opening
     * MainActivity and closing this screen, and postother's success goes through it.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case goToMainActivity:
                    Intent intent = new Intent(PasswordLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //在SP里获取到账号密码,默认都为"" ;
        String isFirst = SPUtils.readPreferences(this, "isFirst");
        String tele = SPUtils.readPreferences(this, "tele");
        String password = SPUtils.readPreferences(this, "password");

        //如果是第一次进来软件
        if(isFirst.equals("")){
            // Marks the first launch as done, so the next start takes the saved-credentials path
            // below.
            SPUtils.writePreferences(this,"isFirst","1");
            setContentView(R.layout.activity_password_login);
            ButterKnife.bind(this);
        }else {
            //1.进来过软件但没有存账号密码时    2.进来过软件且账号密码都存在的时候,获取账号密码,直接去主页
            if (tele.equals("") || password.equals("")) {
                // A layout is set only on the form branches. On the auto-login branch the screen
                // has no content and the view fields stay null until postother's response or error
                // binds them.
                setContentView(R.layout.activity_password_login);
                ButterKnife.bind(this);
            }else {
               postother(tele,password,"http://appport.carauction.example:8060/phone/member/login.action");
            }
        }

    }


    public void postLogin(String url) {
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                Log.v("tsh",s);
                loginBean = gson.fromJson(s, LoginBean.class);
                // On "ok" the first data entry is taken as the member. Its id goes to
                // MyApplication and to preferences as text, so 57 is stored as "57".
                if(loginBean.getRet().equals("ok") ){
                    dataBean = loginBean.getData().get(0);
                    Integer memberId = dataBean.getId();

                    MyApplication.psd =password;
                    MyApplication.username = useName;
                    MyApplication.memberid2 = memberId;
                    //存放id到Sp中
                    SPUtils.writePreferences(PasswordLoginActivity.this,"id",memberId+"");

                    //成功后存储电话到SP中
                    SPUtils.writePreferences(PasswordLoginActivity.this,"tele",useName);
                    //存放is_client的值
                    SPUtils.writePreferences(PasswordLoginActivity.this,"IS_CLIENT",dataBean.getIsClient());
                    //用于自动登录
                    SPUtils.writePreferences(PasswordLoginActivity.this,"password",password);

                    Toast.makeText(PasswordLoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(PasswordLoginActivity.this,MainActivity.class);
                    startActivity(intent);
                    // Result code 2 is what a caller that used startActivityForResult receives
                    // after a successful login.
                    setResult(2);
                    finish();
                }else {
                    Toast.makeText(PasswordLoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Any network or server failure shows one fixed message and leaves the form as it
                // is.
                Toast.makeText(PasswordLoginActivity.this, "服务器错误,登录失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("tele", useName);
                map.put("password", password);

                return map;
            }
        };
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);

    }
    /**
     * Auto-login with saved credentials. Unlike postLogin it stores only memberid2 and writes
     * nothing to preferences.
     */
    public void postother(final String tele, final String passWord, String url) {
        StringRequest request = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                loginBean = gson.fromJson(s, LoginBean.class);

                //服务器返回的消息
                String msg = loginBean.getMsg();
                if(loginBean.getRet().equals("ok")){
                    dataBean = loginBean.getData().get(0);
                    MyApplication.memberid2 = dataBean.getId();
                    //直接跳到MainActivity
                    handler.sendEmptyMessage(goToMainActivity);
                }else {
                    //服务器账号密码错误或账号不存在
                    if(msg.equals("账号或密码不正确!") || msg.equals("账号不存在!")){
                        // For these two server messages, clearing all preferences also removes
                        // isFirst, so the next launch counts as a first launch. Any other
                        // rejection closes the screen instead.
                        SPUtils.clear(PasswordLoginActivity.this);
                        setContentView(R.layout.activity_password_login);
                        ButterKnife.bind(PasswordLoginActivity.this);

                        Toast.makeText(PasswordLoginActivity.this,msg,Toast.LENGTH_SHORT).show();

                    }else {
                        finish();
                        Toast.makeText(PasswordLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error the saved credentials are kept and the form is shown, so the
                // next launch tries auto-login again.
                setContentView(R.layout.activity_password_login);
                ButterKnife.bind(PasswordLoginActivity.this);
                ToastUtils.showToast(PasswordLoginActivity.this,"系统异常");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("tele", tele);
                map.put("password", passWord);

                return map;
            }
        };
        request.setTag("abcPost");
        request.setRetryPolicy(new DefaultRetryPolicy());
        MyApplication.gethttpqueue().add(request);

    }

    @OnClick({R.id.tv_newusername, R.id.tv_login_forget_psw, R.id.iv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_newusername:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);

                break;
            case R.id.tv_login_forget_psw:
                // Passes whatever is typed as the username, even an empty string, to the
                // code-login screen under the "data" extra.
                String s = editUsername.getText().toString();
                Intent intent1 = new Intent(this, VerifyCodeLoginActivity.class);
                intent1.putExtra("data",s);
                startActivity(intent1);
                break;
            case R.id.iv_login:
             useName = editUsername.getText().toString().trim();
             password = editPassword.getText().toString().trim();

                // The values are trimmed first, so input made only of spaces counts as empty.
                if(useName.equals("") || password.equals("")){
                    Toast.makeText(this,"账号和密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }

                postLogin("http://appport.carauction.example:8060/phone/member/login.action");
                zhuangtai = true;
                break;
        }
    }
}
