/*
 * Takes a copy of the layout scope's current constraints after a composition. The first copy fills
 * both start and end, and each later copy is offered to the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ApplyConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit {
    override fun invoke(){
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first set is stored as both start and end; later sets go to the channel.
        if (start.value == null || end.value == null) {
            start.value = set
            // Both states end up holding the same snapshot instance.
            end.value = start.value
        }else channel.trySend(set)
    }
}
