/*
 * Requests a remeasure by flipping a shared Boolean state; only the change matters, not the value.
 * Invoking the object does the same.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState

class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
) : () -> Unit {
    fun requestRemeasure() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
    }

    override fun invoke() {
        requestRemeasure()
    }
}
