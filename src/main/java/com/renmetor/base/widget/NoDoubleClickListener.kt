/*
 * A click listener that passes a click on to onNoDouble only when at least 1000 ms have passed
 * since the last click it passed on. Clicks it drops do not restart the timer.
 */
package com.renmetor.base.widget

import android.view.View
import java.util.Calendar

abstract class NoDoubleClickListener:View.OnClickListener{

    var lastClickTime:Long = 0
    private val MIN_CLICK_DELAY_TIME = 1000

    override fun onClick(v: View?) {
        val currentTime = Calendar.getInstance().timeInMillis
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME){
            lastClickTime = currentTime
            onNoDouble(v)
        }
    }

    abstract fun onNoDouble(view: View?)

}
