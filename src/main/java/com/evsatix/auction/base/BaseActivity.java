package com.evsatix.auction.base;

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
        initContentView(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        setListener();
        requestData();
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
