/*
 * Turns a ConstraintLayoutScope into a ConstraintSet on each call. The first set seeds both the
 * start and end states; each later set goes into the channel for the receiver to take.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = scope.toConstraintSet()
        // If either state is still null, this is treated as the first run, and both states get the
        // same set so they begin equal.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend does not suspend and its result is ignored, so a set the channel cannot
            // accept at that moment is lost.
            channel.trySend(constraintSet)
        }
    }
}
