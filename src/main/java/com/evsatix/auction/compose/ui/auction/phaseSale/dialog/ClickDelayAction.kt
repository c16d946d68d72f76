/*
 * Throttles a callback: it runs only when at least time milliseconds have passed since the last
 * accepted call.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

/**
 * 点击事件限制
 */
internal class ClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onBuyClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // With time 1000 and stored 0, the first call passes; the stamp updates only when the
        // callback runs.
        if (currentTime - time >= lastClickTime.longValue) {
            onBuyClick()
            lastClickTime.longValue = currentTime
        }
    }
}
