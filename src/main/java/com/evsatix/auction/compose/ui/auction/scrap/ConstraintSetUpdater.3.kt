package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val cloned = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both start and end with one set and is not sent.
        if (start.value == null || end.value == null) {
            start.value = cloned
            end.value = start.value
            return
        }
        // trySend never suspends. If the channel cannot accept, this snapshot is lost.
        channel.trySend(cloned)
    }
}
