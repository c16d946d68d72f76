// Stand-in for ZXUtils' ZXLogUtil (com.zx.zxutils, not served): logcat output, only while
// ZXApp was initialised with debug on.
package com.zx.zxutils.util

import android.util.Log
import com.zx.zxutils.ZXApp

object ZXLogUtil {

    private const val TAG = "ZXLog"

    fun loge(msg: String?) {
        if (ZXApp.isDebug) Log.e(TAG, msg ?: "null")
    }

    fun logd(msg: String?) {
        if (ZXApp.isDebug) Log.d(TAG, msg ?: "null")
    }

    fun logException(e: Throwable?) {
        if (ZXApp.isDebug) Log.e(TAG, e?.message ?: "exception", e)
    }
}
