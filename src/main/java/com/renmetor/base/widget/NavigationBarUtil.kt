/*
 * Helpers for the system navigation bar. One reads its height from the platform dimension
 * resource. The other judges whether it is on screen from the gap between the display's real size
 * and the size given to apps.
 */
package com.renmetor.base.widget

import android.util.DisplayMetrics
import android.view.WindowManager
import com.zx.zxutils.ZXApp
import com.zx.zxutils.views.ZXStatusBarCompat

object NavigationBarUtil {

    /**
     * 获取导航栏高度，NavigationBar的高度和有没有无关，只要设备有就返回实际值。
     */
    fun getNavigationBarHeight(): Int {
        // getIdentifier returns 0 when the platform has no such dimension, and
        // getDimensionPixelSize then throws.
        val resourceId =
            ZXApp.getContext().resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return ZXApp.getContext().resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 判断当前设备是有导航栏
     * 根据显示区域和总区域高度来判断是否有导航栏
     * 如果宽高有差异，则表示导航栏显示中
     */
    fun isNavigationBarShow(windowManager: WindowManager): Boolean {
        // Returns true only when the real and app sizes differ on some axis and neither difference
        // equals the status bar height. Example: a real height of 2340 and an app height of 2214
        // leave a gap of 126. If the status bar is also 126, that gap is taken as the status bar
        // and the result is false; otherwise it is true. The width gap covers a bar placed at the
        // side.
        val display = windowManager.defaultDisplay

        // 测量屏幕的高度
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        // 测量内容显示区域的高度
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels

        // 手机状态栏高度
        val statusHeight = ZXStatusBarCompat.getStatusbarHeight()

        // 根据高度满足的情况区别：上方状态栏、下方导航装把是否显示
        return (realHeight - displayHeight != statusHeight
                && realWidth - displayWidth != statusHeight
                && (realHeight - displayHeight > 0 || realWidth - displayWidth > 0))
    }
}
