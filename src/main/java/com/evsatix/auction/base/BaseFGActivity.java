/*
 * Base for screens that host fragments. onCreate has the subclass set the layout, binds views,
 * then calls initView, initFragment and setListener in that order, and onDestroy unbinds.
 * Subclasses swap fragments through transactionReplace.
 */
package com.evsatix.auction.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 装载多个Fragment的页面的基类
 */
public abstract class BaseFGActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initFragment();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /** 以tag替换容器中的Fragment, 可加入回退栈(名字为tag) */
    protected void transactionReplace(Fragment fragment, String tag, int containerId, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replace removes the fragments already added to the container and adds this one under the
        // tag, so it can be found later by that tag.
        ft.replace(containerId, fragment, tag);
        if (addToBackStack) {
            // The back-stack entry gets the same name as the tag, so popping by that name undoes
            // this replace.
            ft.addToBackStack(tag);
        }
        ft.commit();
    }

    protected abstract void initContentView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initFragment();

    protected abstract void setListener();
}
