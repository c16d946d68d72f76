/*
 * Records a snapshot of a constraint layout scope each time it is invoked as a no-argument
 * function. The first snapshot fills a start and end state pair, and later snapshots go to a
 * channel. The suppression lets the code read the scope's container.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Builds the snapshot from the container as it is at the moment of this call.
        val snap = RawConstraintSet(scope.containerObject.clone())

        // The first snapshot seeds both states; later ones are queued on the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is ignored, so a snapshot the channel
            // cannot accept is not queued.
            channel.trySend(snap)
        } else {
            start.value = snap
            // Both states now hold the same instance. If only one of them was null, both are
            // seeded again.
            end.value = start.value
        }
    }
}
