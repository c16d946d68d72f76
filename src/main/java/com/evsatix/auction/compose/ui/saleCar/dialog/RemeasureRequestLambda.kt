/*
 * Callback that requests a new constraint layout pass by toggling a Boolean state that
 * ConstraintLayoutMeasurePolicy reads during measure, and by marking the constraint set dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequestLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
): () -> Unit {
    override fun invoke() {
        // Only the change matters, not the resulting true or false.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }

}
