/*
 * On a throttled click, calls onDismiss(false) and then records the time. Clicks within time
 * milliseconds of the last accepted one do nothing, and the timestamp is written only after
 * onDismiss returns.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

internal class DismissClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onDismiss: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time < lastClickTime.longValue) {
            return
        }
        onDismiss(false)
        lastClickTime.longValue = currentTime
    }
}
