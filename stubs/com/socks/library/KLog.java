// Stands in for KLog (com.github.zhaokaiqiang.klog), which the registry here doesn't serve: a log helper, handed on
// to android.util.Log with the calling class as the tag when none is given.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private KLog() {}

    private static String callerTag() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        String c = st.length > 2 ? st[2].getClassName() : "KLog";
        return c.substring(c.lastIndexOf('.') + 1);
    }

    public static void v(Object msg) { Log.v(callerTag(), String.valueOf(msg)); }
    public static void v(String tag, Object msg) { Log.v(tag, String.valueOf(msg)); }
    public static void d(Object msg) { Log.d(callerTag(), String.valueOf(msg)); }
    public static void d(String tag, Object msg) { Log.d(tag, String.valueOf(msg)); }
    public static void e(Object msg) { Log.e(callerTag(), String.valueOf(msg)); }
    public static void e(String tag, Object msg) { Log.e(tag, String.valueOf(msg)); }
}
