package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState

/**
 * Requests a remeasure by toggling remeasureRequesterState.
 */
class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Flipping the Boolean always changes its value, so every call, even repeated ones,
     * invalidates readers in measure.
     */
    override fun invoke() {
        // request a remeasure for the main layout on the next phase
        remeasureRequesterState.value = !remeasureRequesterState.value
    }
}
