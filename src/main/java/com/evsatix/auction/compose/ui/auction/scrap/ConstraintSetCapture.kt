/*
 * Snapshots the current constraint container each time it is invoked as a plain function. The
 * first call fills both start and end with that snapshot, and every later call sends the snapshot
 * through the channel instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override operator fun invoke() {
        val capture = RawConstraintSet(scope.containerObject.clone())
        when {
            // trySend does not suspend, so invoke can stay a plain non-suspending function.
            start.value != null && end.value != null -> channel.trySend(capture)

            else -> {
                start.value = capture
                // end holds the same snapshot as start, so both are non-null and every later call
                // takes the channel branch.
                end.value = start.value
            }
        }
    }
}
