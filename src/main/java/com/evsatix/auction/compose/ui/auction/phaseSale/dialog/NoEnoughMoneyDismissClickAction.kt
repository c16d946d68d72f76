/*
 * Runs onDismiss on a click unless it lands within time milliseconds of the last accepted click,
 * then records the current time as the new last click.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

internal class NoEnoughMoneyDismissClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time < lastClickTime.longValue) {
            return
        }
        onDismiss()
        lastClickTime.longValue = currentTime
    }
}
