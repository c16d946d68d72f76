/*
 * Buy-click callback that runs onBuyClick only when at least time milliseconds have passed since
 * the last accepted click, then stores the new click time in the shared state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

/**
 * 购买点击回调：距上次点击不足 [time] 毫秒时忽略。
 */
class ThrottledBuyAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onBuyClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val clickTime = System.currentTimeMillis()
        // Example: with time 500 and a last click at 1000, a click at 1400 is dropped (900 <
        // 1000), and a click at 1500 runs.
        if (clickTime - time >= lastClickTime.longValue) {
            onBuyClick()
            lastClickTime.longValue = clickTime
        }
    }
}
