/*
 * Flips a shared checked flag on each click, but ignores clicks that arrive too soon after the
 * last accepted one.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class AgreementCheckClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val isChecked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // A click is accepted only when currentTime >= lastClickTime + time: with time 500 and a
        // last click at 1000, a click at 1400 is dropped and one at 1500 passes.
        if (currentTime - time < lastClickTime.longValue) {
            return
        }
        isChecked.value = !isChecked.value
        lastClickTime.longValue = currentTime
    }
}
