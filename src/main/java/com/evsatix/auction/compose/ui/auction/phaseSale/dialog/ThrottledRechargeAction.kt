/*
 * Recharge-click callback that calls onRechargeClick only when at least time milliseconds have
 * passed since the last accepted click, and records that click's time.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

class ThrottledRechargeAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onRechargeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val clickTime = System.currentTimeMillis()
        // lastClickTime changes only when a click is accepted, so ignored taps do not extend the
        // wait.
        if (clickTime - time >= lastClickTime.longValue) {
            onRechargeClick()
            lastClickTime.longValue = clickTime
        }
    }
}
