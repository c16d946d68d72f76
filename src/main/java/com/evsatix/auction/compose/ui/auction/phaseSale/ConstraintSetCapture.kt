/*
 * Snapshots the layout scope's constraint state into a RawConstraintSet on each call. While start
 * or end is unset, the snapshot fills both; afterwards each snapshot goes to the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val containerObjectClone = scope.containerObject.clone()
        val currentRawConstraintSet = RawConstraintSet(containerObjectClone)
        // The first capture seeds both start and end; later ones go to the channel
        if (start.value == null || end.value == null) {
            start.value = currentRawConstraintSet
            // End holds the same set as start, so both begin identical.
            end.value = start.value
        } else {
            // trySend never suspends, and its result is ignored, so a snapshot the channel refuses
            // is lost.
            channel.trySend(currentRawConstraintSet)
        }
    }
}
