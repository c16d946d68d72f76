/*
 * Hides the soft keyboard and guesses whether it is open from the visible window height.
 */
package com.evsatix.auction.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {
    /** 关闭软键盘 */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's token still belongs to this window, so hiding
            // still works.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 软键盘是否打开: 可见区域比窗口矮出三分之一以上 */
    public static boolean isShowSoftInput(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        int height = decor.getRootView().getHeight();
        // Example: root 2400 px and visible bottom 1500 give 900 > 800, so open; a 150 px
        // navigation bar alone stays below a third.
        return height - r.bottom > height / 3;
    }
}
