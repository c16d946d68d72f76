/*
 * Turns the current ConstraintLayoutScope into a ConstraintSet on each call. The first capture
 * seeds both the start and end states. Later captures are sent to the channel rather than written
 * to either state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : Function0<Unit> {

    override fun invoke() {
        val rawConstraint = scope.toConstraintSet()
        if (start.value == null || end.value == null) {
            start.value = rawConstraint
            // After this, start and end hold the same set.
            end.value = start.value
        } else {
            // trySend does not suspend. If the channel cannot take the set right now, the failed
            // result is ignored and that set is lost.
            channel.trySend(rawConstraint)
        }
    }
}
