/*
 * Takes a snapshot of the layout scope's current constraint container each time it is invoked. The
 * first snapshot seeds two shared states, and later snapshots go to a consumer through a channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// The first captured set becomes both start and end; later ones are sent through the channel.
internal class CaptureConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // Either state being null counts as unset. Both then point to the same new snapshot.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend never suspends, so a snapshot the channel cannot accept right now is dropped
            // rather than waited on.
            channel.trySend(constraintSet)
        }
    }
}
