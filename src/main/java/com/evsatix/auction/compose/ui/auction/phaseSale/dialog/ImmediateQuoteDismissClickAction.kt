package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

class ImmediateQuoteDismissClickAction(
    private val time: Long,
    private val state: MutableLongState,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Only handle the click if at least `time` ms passed since the last handled one
        if (currentTime - time >= state.longValue) {
            onDismiss()
            state.longValue = currentTime
        }
    }
}
