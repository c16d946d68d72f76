/*
 * Holds process-wide state in static fields that any screen reads and writes, and hands out one
 * shared Volley request queue that is built on first use.
 */
package com.evsatix.auction.application;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;

/**
 * 旧版的全局数据: Volley请求队列与当前会员、拍卖会、车辆的id
 */
public class MyApplication extends Application {
    public static int memberid2;
    public static int saveid;
    public static int carid;
    public static int JINFJIA_CAR_ID;
    public static String username;
    public static String psd;

    private static RequestQueue queue;

    public static Context getContext() {
        return Utils.getApp();
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot both build a queue; every
     * later call returns the same instance.
     */
    public static synchronized RequestQueue gethttpqueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext());
        }
        return queue;
    }
}
