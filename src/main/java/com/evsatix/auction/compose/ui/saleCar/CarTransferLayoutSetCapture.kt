/*
 * Records snapshots of a constraint layout scope's constraints. The first call stores the snapshot
 * in both start and end. Each later call, once both states are set, offers the snapshot to a
 * channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class CarTransferLayoutSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit {
    override fun invoke() {
        captureConstraintSet()
    }

    // The first snapshot seeds both states; later snapshots are sent through the channel.
    private fun captureConstraintSet() {
        val cs = RawConstraintSet(scope.containerObject.clone())
        // Both states must be non-null to use the channel. If only one is set, the else branch
        // seeds both again.
        if (start.value != null && end.value != null) {
            // trySend never suspends. If the channel cannot accept the snapshot, it is dropped,
            // because the result is ignored.
            channel.trySend(cs)
        } else {
            start.value = cs
            // end gets the same instance as start, so the two states begin equal.
            end.value = start.value
        }
    }
}
