@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ScrapAuctionV2ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    // Toggles the requester state to force a remeasure and marks the constraints dirty.
    override fun invoke() {
        // Only the change in value matters: flipping it invalidates the measure that reads it,
        // whichever way it goes.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the constraint set so its constraints are applied again on the next measure.
        constraintSet.knownDirty = true
    }
}
