/*
 * Remeasure callback: each call flips the boolean state, and because a flip always changes the
 * value, any measure pass that reads that state runs again.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

class PhaseSaleCarLevelDialogInnerRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
    }
}
