/*
 * Forces the layout to run again: inverting the Boolean changes its value on every call, which
 * invalidates any measure pass that reads it, and the constraint set's knownDirty flag is set
 * alongside.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class PhaseSaleBiddingPriceDialogRemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
