package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableLongState

class DismissThrottledClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onDismiss: () -> Unit
): () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last accepted one
        if (currentTime - time >= lastClickTime.longValue){
            onDismiss()
            // Stamped only on accepted clicks, so a burst of rapid taps never extends the lockout
            // window.
            lastClickTime.longValue = currentTime
        }
    }
}
