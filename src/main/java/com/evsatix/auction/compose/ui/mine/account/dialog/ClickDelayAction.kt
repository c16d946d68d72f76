/*
 * Throttles a click: invoking it calls onDismiss(true, getLevelIndex(name)) only when time
 * milliseconds have passed since the shared lastClickTime, then stores the current time.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableLongState

class ClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onDismiss: (success: Boolean, index: Int) -> Unit,
    private val name: String
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        val differentTime = currentTime - time
        // With time 1000 and a last click at 5000, a click at 5800 is ignored.
        if (differentTime >= lastClickTime.longValue) {
            onDismiss(true, getLevelIndex(name))
            lastClickTime.longValue = currentTime
        }
    }

}
