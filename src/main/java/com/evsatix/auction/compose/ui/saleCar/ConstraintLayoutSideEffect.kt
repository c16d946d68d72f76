/*
 * Snapshots a ConstraintLayoutScope's container constraints when called as a plain function. Start
 * and end are state owned by the caller and are seeded only once, while either is null. The
 * suppression gives access to internal constraintlayout members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    /**
     * Snapshots the current constraints. The first snapshot seeds both start and end;
     * later ones are sent through the channel.
     */
    override fun invoke() {
        val rawConstraintSet =
            RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot take the value, this snapshot is
            // dropped.
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            // End receives the same snapshot instance as start.
            end.value = start.value
        }
    }
}
