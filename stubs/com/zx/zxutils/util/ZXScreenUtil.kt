// Stand-in for ZXUtils' ZXScreenUtil (com.zx.zxutils, not served): the screen size in pixels.
package com.zx.zxutils.util

import com.zx.zxutils.ZXApp

object ZXScreenUtil {

    fun getScreenWidth(): Int = ZXApp.getContext().resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = ZXApp.getContext().resources.displayMetrics.heightPixels
}
