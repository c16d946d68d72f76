/*
 * Snapshots the layout's current constraints: the first call fills the start and end states with
 * the same snapshot, and every later call sends a fresh snapshot to the channel for a consumer to
 * collect. The file-level suppressions let it reach containerObject and RawConstraintSet.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

@Suppress("unused")
private class CarTransferTimeLimitConstraint(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    /**
     * Stores the current constraints as start and end on the first run,
     * afterwards sends them to the channel.
     */
    override fun invoke() {
        // Cloning detaches the snapshot, so later edits to the container do not alter a snapshot
        // already stored or sent.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = rawConstraintSet
            return
        }

        // trySend never suspends; if the channel cannot take the snapshot, the failure result is
        // ignored and the snapshot is dropped.
        channel.trySend(rawConstraintSet)
    }
}
