/*
 * Wraps a throttled action that opens MineServiceActivity and skips calls within time milliseconds
 * of the last launch. The caller supplies lastClickTime, so actions sharing that state throttle
 * together.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity

class ServiceClickAction(
    // 设置点击的间隔时间
    private val time: Long,
    // 保存上次点击时间
    private val lastClickTime: MutableLongState,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        handleClick()
    }

    fun handleClick() {
        val clickTime = System.currentTimeMillis()
        if (clickTime - time >= lastClickTime.longValue) {
            context.startActivity(MineServiceActivity.newInstance(context))
            // Set only after a launch.
            lastClickTime.longValue = clickTime
        }
    }

}
