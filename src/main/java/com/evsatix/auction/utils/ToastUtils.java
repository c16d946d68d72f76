/*
 * Shows one short toast at a time: the previous one is cancelled first, and the application
 * context keeps the static toast from holding an activity.
 */
package com.evsatix.auction.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;

    /** 只保留一个Toast, 新的文字替换旧的 */
    public static void showToast(Context context, String content) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
        toast.show();
    }
}
