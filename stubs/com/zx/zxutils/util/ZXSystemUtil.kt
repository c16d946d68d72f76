// Stand-in for ZXUtils' ZXSystemUtil (com.zx.zxutils, not served): unit conversion, soft keyboard
// and device/app facts.
package com.zx.zxutils.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zx.zxutils.ZXApp

object ZXSystemUtil {

    /** dp to whole pixels, rounded. */
    fun dp2px(dp: Float): Int =
        (dp * ZXApp.getContext().resources.displayMetrics.density + 0.5f).toInt()

    /** sp to whole pixels (following the user's font scale), rounded. */
    fun sp2px(sp: Float): Int {
        val metrics = ZXApp.getContext().resources.displayMetrics
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics) + 0.5f).toInt()
    }

    /** Hides the soft keyboard of the activity's window. */
    fun closeKeybord(activity: Activity) {
        closeKeybord(activity.currentFocus ?: activity.window.decorView)
    }

    fun closeKeybord(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses view and shows the soft keyboard for it. */
    fun openKeybord(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun getVersionName(): String {
        val context = ZXApp.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getPackageName(): String = ZXApp.getContext().packageName

    fun getMobileBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getSDKVersion(): Int = Build.VERSION.SDK_INT
}
