/*
 * Help menu screen: onClick opens Xinshouzhinan for sp_new and HelpInnerActivity for sp_help. The
 * other BaseActivity hooks do nothing.
 */
package com.evsatix.auction.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;

public class HelpNewActivity extends BaseActivity {


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_new);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.sp_new, R.id.sp_help})
    public void onClick(View v) {
        // Any other id matches no case, and nothing is started.
        switch (v.getId()) {
            case R.id.sp_new:
                startActivity(new Intent(this, Xinshouzhinan.class));
                break;
            case R.id.sp_help:
                startActivity(new Intent(this, HelpInnerActivity.class));
                break;

        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void requestData() {

    }
}
