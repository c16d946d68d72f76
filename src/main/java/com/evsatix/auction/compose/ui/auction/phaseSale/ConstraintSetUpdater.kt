/*
 * Builds a RawConstraintSet from a copy of the ConstraintLayout scope's container on every
 * invocation and routes it to start/end or the channel. The file-level suppression lets the code
 * reach library members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Records the first constraint set into start/end; later sets are sent through the channel.
internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Cloning freezes the current constraints, so later edits to the container do not change
        // this set.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend returns at once instead of suspending, so invoke can run from ordinary
            // non-suspending code.
            channel.trySend(set)
        } else {
            start.value = set
            // end now holds the same object as start, so both states begin equal.
            end.value = start.value
        }
    }
}
