/*
 * Base for the older screens. onCreate runs a fixed sequence: the subclass sets the layout, views
 * are bound to fields, then data setup, listeners and the first request run, with a connectivity
 * check in between. Bound fields are released in onDestroy.
 */
package com.evsatix.auction.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 旧版页面的基类: 设置布局, 绑定控件, 然后初始化数据、设置监听、请求数据
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding that follows looks up its views in the layout set here, so this call must
        // come first.
        initContentView(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        setListener();
        // Being offline only triggers onNetError. requestData still runs after it, so subclasses
        // see both calls.
        if (!isNetConnected()) {
            onNetError();
        }
        requestData();
    }

    private boolean isNetConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 没有网络连接时调用 */
    protected void onNetError() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    protected abstract void initContentView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void requestData();

    protected abstract void setListener();
}
