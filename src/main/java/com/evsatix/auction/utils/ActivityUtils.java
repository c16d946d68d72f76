/*
 * Starts a screen of a given class from the calling activity; the second method adds one String
 * extra that the new screen reads with the same key.
 */
package com.evsatix.auction.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {
    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** 带一个字符串参数跳转 */
    public static void startActivityForStringData(Activity activity, Class<?> cls, String key, String data) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, data);
        activity.startActivity(intent);
    }
}
