/*
 * Shows the activity_pinpai layout only; the data, request and listener hooks are empty, so the
 * screen loads and listens for nothing.
 */
package com.evsatix.auction.home.amain.activity;

import android.os.Bundle;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;

/**
 * 品牌活动 (首页"品牌"入口): 暂无活动时显示空页面
 */
public class PinpaiActivity extends BaseActivity {

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pinpai);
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
}
