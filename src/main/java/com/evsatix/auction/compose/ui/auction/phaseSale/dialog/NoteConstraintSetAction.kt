/*
 * Snapshots a ConstraintLayoutScope's constraints into a ConstraintSet on each invoke, storing it
 * in two shared MutableStates or passing it to a Channel consumer.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

class NoteConstraintSetAction(
    val scope: ConstraintLayoutScope,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val channel: Channel<ConstraintSet>,
) : Function0<Unit> {
    // The first snapshot seeds both states; later snapshots are sent through the channel.
    override fun invoke() {
        val current = scope.toConstraintSet()
        if (start.value != null && end.value != null) {
            // trySend never suspends, so a snapshot the channel cannot accept right now is
            // dropped.
            channel.trySend(current)
        } else {
            start.value = current
            // end gets the same instance as start, so both states begin identical.
            end.value = start.value
        }
    }
}
