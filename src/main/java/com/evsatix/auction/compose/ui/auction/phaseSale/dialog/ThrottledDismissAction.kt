/*
 * Dismiss callback that calls onDismiss only when at least time milliseconds have passed since the
 * last accepted click, and records the time of each accepted click.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

class ThrottledDismissAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val clickTime = System.currentTimeMillis()
        // The comparison is >=, so a click exactly time milliseconds after the last accepted one
        // is accepted.
        if (clickTime - time >= lastClickTime.longValue) {
            onDismiss()
            lastClickTime.longValue = clickTime
        }
    }
}
