package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Requests a remeasure by toggling remeasureRequesterState and
 * marking the constraint set as dirty.
 */
class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    /**
     * Flipping the Boolean always changes its value, so every call, even repeated ones,
     * invalidates readers in measure.
     */
    override fun invoke() {
        // request a remeasure for the main layout on the next phase
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
