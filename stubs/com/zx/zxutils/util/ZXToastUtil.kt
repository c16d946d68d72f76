// Stand-in for ZXUtils' ZXToastUtil (com.zx.zxutils, not served): short toasts from any thread.
package com.zx.zxutils.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zx.zxutils.ZXApp

object ZXToastUtil {

    /** How long showToastDelay waits before it shows its toast. */
    private const val DELAY_MILLIS = 500L

    private val mainHandler = Handler(Looper.getMainLooper())

    fun showToast(msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ZXApp.getContext(), msg ?: "", Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { showToast(msg) }
        }
    }

    /** Shows the toast after a short delay, e.g. once a closing dialog has gone. */
    fun showToastDelay(msg: String?) {
        mainHandler.postDelayed({ showToast(msg) }, DELAY_MILLIS)
    }
}
