/*
 * Takes a snapshot of a ConstraintLayout's container state each time it is invoked. The two shared
 * states are seeded first, and then snapshots are handed to a channel for a consumer. The
 * file-level suppression allows references to ConstraintLayout members that are not otherwise
 * visible here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class DepositRefundConstraintAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : (() -> Unit) {

    // The first snapshot seeds both states; later ones are sent to the channel.
    override fun invoke() {
        // Wraps a clone of the scope's container object in a new RawConstraintSet.
        val set = RawConstraintSet(scope.containerObject.clone())
        // The check runs on every call, so if either state is later reset to null, the next
        // snapshot re-seeds both instead of being sent.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
            return
        }
        // trySend does not suspend, and its result is ignored, so a snapshot the channel refuses
        // is dropped.
        channel.trySend(set)
    }
}
