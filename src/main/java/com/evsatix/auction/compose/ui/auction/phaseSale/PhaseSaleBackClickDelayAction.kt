package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

internal class PhaseSaleBackClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onBackClick: () -> Unit
) : () -> Unit {

    // Runs the click only when at least [time] ms have passed since the last accepted click.
    override operator fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // With lastClickTime at 0 and time 1000, the first click passes, but one 400 ms after an
        // accepted click is dropped.
        if (currentTimeMillis - time >= lastClickTime.longValue) {
            onBackClick()
            lastClickTime.longValue = currentTimeMillis
        }
    }
}
