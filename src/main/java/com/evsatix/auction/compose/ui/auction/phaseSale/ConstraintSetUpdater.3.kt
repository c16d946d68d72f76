package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())

        // The first set seeds both states; later sets are sent on the channel.
        if (start.value == null || end.value == null) {
            start.value = set
            // Start and end share one set at first.
            end.value = start.value
        } else {
            // trySend never suspends, so a set is dropped when the channel is full or closed.
            channel.trySend(set)
        }
    }
}
