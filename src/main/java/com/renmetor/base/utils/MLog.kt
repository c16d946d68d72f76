package com.renmetor.base.utils

import android.util.Log

/** Log shorthand with one tag for the whole app. */
object MLog {
    private const val TAG = "MLog"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
