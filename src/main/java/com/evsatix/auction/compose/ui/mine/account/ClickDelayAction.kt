/*
 * Throttles a click callback so it fires only after time milliseconds have passed since the last
 * accepted click.
 */
package com.evsatix.auction.compose.ui.mine.account

import androidx.compose.runtime.MutableLongState

class ClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val current = System.currentTimeMillis()
        if (current - lastClickTime.longValue >= time) {
            onClick()
            // Only accepted clicks reset the window.
            lastClickTime.longValue = current
        }
    }
}
