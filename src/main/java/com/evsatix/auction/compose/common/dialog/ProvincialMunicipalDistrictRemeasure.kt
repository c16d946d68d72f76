package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ProvincialMunicipalDistrictRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        // Negating always changes the value, and knownDirty makes the next measure re-apply the
        // constraint set.
        this.remeasureRequesterState.value = !this.remeasureRequesterState.value
        this.constraintSet.knownDirty = true
    }
}
