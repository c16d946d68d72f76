/*
 * Invoking this forces a new measurement by writing the flag the measure policy reads and by
 * flagging the constraint set as dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ScrapAuctionConstraintRemeasure(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl) : (() -> Unit) {
    override fun invoke() {
        // Toggling rather than assigning true makes every call change the value, so each call is a
        // real state write.
        remeasureRequester.value = !remeasureRequester.value
        constraintSet.knownDirty = true
    }
}
