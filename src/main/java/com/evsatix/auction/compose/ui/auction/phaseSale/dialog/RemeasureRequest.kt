/*
 * Lambda that inverts a Boolean state on each call. ConstraintMeasurePolicy reads that state while
 * measuring, so each call triggers a new measure pass.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

/**
 * 翻转重新测量标记并将约束集标记为已变更。
 */
class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        // Inverting, rather than setting true, makes every call a real change: false becomes true,
        // then true becomes false.
        remeasureRequesterState.value = !remeasureRequesterState.value
    }
}
