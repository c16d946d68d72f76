/*
 * Snapshots a ConstraintLayoutScope's current constraints each time it is invoked. The first
 * snapshot seeds both the start and end states with the same set, and later snapshots go into the
 * channel for a consumer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetDispatch(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
): () -> Unit {
    override fun invoke() {
        // Cloning keeps the snapshot independent of later edits to the scope's container.
        val constraint = scope.containerObject.clone()
        if (start.value == null || end.value == null) {
            start.value = RawConstraintSet(constraint)
            end.value = start.value
        } else {
            val rawSet = RawConstraintSet(constraint)
            // trySend returns without suspending, so invoke can run from non-suspending code.
            channel.trySend(rawSet)
        }
    }
}
