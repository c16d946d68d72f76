/*
 * Launch screen that first asks for external storage write permission on API 23 and above, then
 * asks the server whether this version is the latest. A latest-version reply, or a reply whose
 * message carries the fixed failure text, leads to start. start opens MainActivity if the stored
 * flag zhuangtai is true and the password login screen otherwise. An outdated reply hands the
 * download URL to UpdateManager, and a network error closes the screen.
 */
package com.evsatix.auction.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evsatix.auction.MainActivity;
import com.evsatix.auction.R;
import com.evsatix.auction.bean.ApkUpadateBean;
import com.evsatix.auction.utils.PhoneUtils;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.UpdateManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getPermission();
    }


    private void start(){
        // The flag defaults to false, so a first launch goes to the password login screen.
        boolean zhuangtai = (boolean) SPUtils.get(StartActivity.this, "zhuangtai", false);
        Intent intent = null;
        if (zhuangtai) { // 登录成功过
            intent = new Intent(this, MainActivity.class);
        } else { // 没有登录过
            intent = new Intent(this, PasswordLoginActivity.class);

        }
        startActivity(intent);
        // Finished so the back button does not return to the launch screen.
        finish();

    }

    public void checkUpdate() {
        // Stays 0 when PhoneUtils.getVersion reports 0, and is sent as decimal text.
        int clientVersion = 0;
        if (PhoneUtils.getVersion(StartActivity.this) != 0) {
            clientVersion = PhoneUtils.getVersion(StartActivity.this);
        }
        OkHttpUtils.post()
                .url("http://appport.carauction.example:8060/checkversion.action")
                .addParams("appSystem", "android")
                .addParams("clientVersion", clientVersion + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(StartActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
                        // Closes the screen without opening any other activity.
                        finish();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Gson gson = new Gson();
                        ApkUpadateBean bean = gson.fromJson(s, ApkUpadateBean.class);
                        if (!bean.getMsg().contains("数据失败")) {
                            // Only the value "1" counts as latest; any other value starts the
                            // update.
                            if (bean.getData().getIsLastVersion().equals("1")) {
                                    start();
                            } else {
                                // start is not called on this path, so the launch screen stays
                                // open.
                                upDate(bean.getData().getDownloadUrl());
                            }
                        } else {
                            start();
                        }
                    }
                });
    }

    /**
     * 执行更新操作,
     */
    private void upDate(String downLoadUrl) {
        UpdateManager updateManager = new UpdateManager(this);
        // 检查软件更新
        updateManager.update(downLoadUrl, true);
    }

    /**
     * 请求权限
     */
    private void getPermission(){
        // Below API 23 the permission is granted at install time, so the check is skipped.
        if(Build.VERSION.SDK_INT>=23){

            if(ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                // Request code 0 is matched in onRequestPermissionsResult, which resumes the flow.
                ActivityCompat.requestPermissions(StartActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
            }else {
                checkUpdate();
            }
        }else {
            checkUpdate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode==0){
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                checkUpdate();
            }else if (ActivityCompat.shouldShowRequestPermissionRationale(StartActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                getPermission();
            }else {
                checkUpdate();
            }

        }
    }

}
