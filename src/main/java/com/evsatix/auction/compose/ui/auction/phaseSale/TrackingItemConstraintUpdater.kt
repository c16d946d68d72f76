/*
 * Each call snapshots the layout's container object as a raw constraint set. While start or end is
 * still empty, the snapshot fills both; afterwards each snapshot goes to the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class TrackingItemConstraintUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val currentConstraintSet =
            RawConstraintSet(scope.containerObject.clone())

        // The first set seeds both states; later sets go to the channel.
        if (start.value == null || end.value == null) {
            start.value = currentConstraintSet
            // Both states start out holding the same set.
            end.value = start.value
        } else {
            // trySend never suspends; a set the channel refuses is dropped, and the result is
            // ignored.
            channel.trySend(currentConstraintSet)
        }
    }
}
