/*
 * Reports soft keyboard visibility for a window by putting a window-insets listener on its decor
 * view's root view, passing each change to the caller with the currently focused view, and
 * unregistering removes that listener. getSystemWindow picks which window to use: a
 * DialogFragment's dialog window, otherwise its activity's window.
 */
package com.evsatix.auction.tool

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zx.zxutils.util.ZXLogUtil

/**
 * description: 键盘监听
 */
private val KEYBOARD = WindowInsetsCompat.Type.ime()
private val NAVIGATION_BAR = WindowInsetsCompat.Type.navigationBars()

internal fun registerKeyboardListener(
    window: Window?,
    block: (view: View, visible: Boolean) -> Unit
) {
    window?.decorView?.rootView?.let { target ->
        target.post {
            ZXLogUtil.loge("keyboardListener ===> register@${target.hashCode()}")
            // Setting a listener replaces any earlier one on the same view, so only one
            // registration per window is live at a time.
            ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
                window.currentFocus?.let { focus ->
                    val keyboardShown = insets.isVisible(KEYBOARD)
                    ZXLogUtil.logd("keyboardListener ==> keyboardShown:$keyboardShown")
                    block(focus, keyboardShown)
                }
                // Handing the insets on to the default handling keeps the view's own inset
                // dispatch working.
                ViewCompat.onApplyWindowInsets(v, insets)
            }
        }
    }
}

internal fun unregisterKeyboardListener(window: Window?) {
    window?.decorView?.rootView?.let { target ->
        ViewCompat.setOnApplyWindowInsetsListener(target, null)
    }
}

internal fun Fragment?.getSystemWindow(isEmbeddedFragment: Boolean = false): Window? {
    return when (isEmbeddedFragment) {
        // When embedded, the parent fragment picks the window, and a fragment with no parent gives
        // null.
        true -> this?.parentFragment
        false -> this
    }?.let {
        when (it) {
            is DialogFragment -> it.dialog?.window
            else -> it.activity?.window
        }
    }
}
