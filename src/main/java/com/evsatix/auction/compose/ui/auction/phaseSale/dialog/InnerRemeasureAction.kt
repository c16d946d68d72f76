package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

class InnerRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSet
) : Function0<Unit> {
    /**
     * Flipping the flag always changes its value, so measurement reruns.
     */
    override operator fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
    }
}
