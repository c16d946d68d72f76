package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableLongState

class ThrottledDismissClick(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onDismiss: () -> Unit
) : () -> Unit {
    /**
     * With time 500 and last accepted at 1000, a click at 1400 is dropped; 1500 passes.
     */
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks arriving less than `time` ms after the last accepted one
        if (currentTime - time >= lastClickTime.longValue) {
            onDismiss()
            lastClickTime.longValue = currentTime
        }
    }
}
