// Stand-in for ZXUtils' ZXStatusBarCompat (com.zx.zxutils, not served): the status bar's height,
// colour and icon shade.
package com.zx.zxutils.views

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import com.zx.zxutils.ZXApp

object ZXStatusBarCompat {

    /** The status bar's height in pixels, 0 when the system doesn't tell it. */
    fun getStatusbarHeight(): Int {
        val resources = ZXApp.getContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Lays the content out under the status bar, which takes statusBarColor. */
    @Suppress("DEPRECATION")
    fun translucent(activity: Activity, statusBarColor: Int = Color.TRANSPARENT) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = statusBarColor
    }

    /** Dark status bar icons and text, for a light status bar background. */
    fun setStatusBarDarkMode(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    /** Light status bar icons and text, for a dark status bar background. */
    fun setStatusBarLightMode(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
    }
}
