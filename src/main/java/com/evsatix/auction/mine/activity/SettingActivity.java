/*
 * Settings screen that inflates activity_mine_setting and handles two clicks bound through
 * ButterKnife's @OnClick: one opens ModifyPswActivity and the other logs out. The initData,
 * requestData and setListener overrides required by BaseActivity are left empty.
 */
package com.evsatix.auction.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.login.ModifyPswActivity;
import com.evsatix.auction.login.PasswordLoginActivity;
import com.evsatix.auction.utils.SPUtils;

/**
 * 设置: 修改密码, 退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mine_setting);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.setting_modify_psw, R.id.setting_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_modify_psw:
                startActivity(new Intent(this, ModifyPswActivity.class));
                break;
            case R.id.setting_logout:
                // Logout stores an empty string under the "id" preference before opening
                // PasswordLoginActivity.
                SPUtils.writePreferences(this, "id", "");
                startActivity(new Intent(this, PasswordLoginActivity.class));
                // Finishing removes the settings screen, so Back from the login page does not
                // return here.
                finish();
                break;
        }
    }
}
