/*
 * Snapshots the ConstraintLayout scope's container as a RawConstraintSet and routes it into two
 * shared states or a channel. The first call seeds start and end with one snapshot; once both are
 * non-null, each later snapshot goes to the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class  CarTransactionLayoutAction(private val scope:ConstraintLayoutScope
                                  ,private val start: MutableState<RawConstraintSet?>,
                                  private val end: MutableState<RawConstraintSet?>,
                                  private val channel: Channel<RawConstraintSet>):
    Function0<Unit> {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, further changes go through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot take the set, the result is ignored
            // and that snapshot is dropped.
            channel.trySend(rawSet)
        } else {
            start.value = rawSet
            // end receives the same instance as start, so both states begin equal.
            end.value = start.value
        }
    }
}
