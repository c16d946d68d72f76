/*
 * Shows a server-hosted page in a WebView; requestData builds its address from Api.BASE_URL and
 * WebApi.REGISTER_PROTOCOL, and the other hooks do nothing beyond setting the layout.
 */
package com.evsatix.auction.login;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.mode.api.Api;
import com.evsatix.auction.mode.api.WebApi;

/**
 * 注册协议: 显示服务器上的协议页面
 */
public class ProtocolActivity extends BaseActivity {
    @Bind(R.id.protocol_webView)
    WebView webView;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_protocol);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void requestData() {
        // Plain concatenation, so one of the two constants must supply the slash between them;
        // webView must already be bound here.
        webView.loadUrl(Api.BASE_URL + WebApi.REGISTER_PROTOCOL);
    }

    @Override
    protected void setListener() {
    }
}
