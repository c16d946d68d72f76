/*
 * Used as a plain callback that makes the measure policy run again with freshly recomputed
 * constraints.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class MemberLevelRemeasureRequest(
        private val remeasureRequesterState: MutableState<Boolean>,
        private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Toggling always changes the value, so even repeated calls invalidate any reader.
        remeasureRequesterState.value = !remeasureRequesterState.value // Trigger the remeasure request.
        constraintSet.knownDirty = true
    }
}
