/*
 * Takes a snapshot of the scope's container as a RawConstraintSet on each call and hands it either
 * to the start and end states or to a channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class PhaseSaleBiddingPriceDialogConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel
        when {
            // Both states must be set for the channel path to run; if either is null, both are
            // seeded again.
            start.value != null && end.value != null -> {
                channel.trySend(rawConstraintSet)
            }
            else -> {
                start.value = rawConstraintSet
                // end receives the same instance that was just stored in start.
                end.value = start.value
            }
        }
    }
}
