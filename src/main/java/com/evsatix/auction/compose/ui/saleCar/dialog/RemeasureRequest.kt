/*
 * Requests a remeasure by changing a state value and marking the inline constraint set as dirty.
 * The suppression reaches library-internal declarations.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
    ) : () -> Unit{
    override fun invoke() {
        // Flipping the value, rather than setting it to true, makes every call a change, such as
        // false to true and back to false, so each request is seen.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
