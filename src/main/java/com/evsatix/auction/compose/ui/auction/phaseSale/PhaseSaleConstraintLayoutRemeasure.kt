/*
 * Forces the custom ConstraintLayout to measure again by flipping a state flag and setting
 * knownDirty on the shared constraint set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.Unit

internal class PhaseSaleConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        // Flipping (false→true, then true→false) makes each call write a new value, so the measure
        // policy that reads this state runs again.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
