/*
 * Snapshots a clone of the constraint layout scope's container as a RawConstraintSet; the first
 * snapshot seeds both the start and end states, and each later one is sent to the channel instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * 约束集快照变化
 */
internal class ConstraintSetSnapshotAction(
    private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // A null in either state, not only in both, leads to the seeding branch below, which
        // overwrites both states.
        if (start.value != null && end.value != null) {
            channel.trySend(set)
            return
        }
        start.value = set
        // End gets the same instance as start, so at first both states hold one shared set.
        end.value = start.value
    }
}
