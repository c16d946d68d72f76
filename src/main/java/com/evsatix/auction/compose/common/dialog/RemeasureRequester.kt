package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    fun requestRemeasure() {
        // Toggling makes every call write a value different from the previous one, so readers
        // always see a change.
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.setKnownDirty(true)
    }

    override fun invoke() {
        requestRemeasure()
    }
}
