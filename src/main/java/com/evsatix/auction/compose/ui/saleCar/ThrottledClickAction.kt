/*
 * Runs the callback only when at least time milliseconds have passed since the last accepted
 * click.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableLongState

/**
 * 执行点击
 */
class ThrottledClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onBackClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val now = System.currentTimeMillis()
        val interval = now - lastClickTime.longValue
        if (interval >= time) {
            onBackClick()
            // Only accepted clicks update the timestamp, so with a time of 1000, taps 400 ms and
            // then 1000 ms after an accepted click give a drop followed by a fire.
            lastClickTime.longValue = now
        }
    }
}
