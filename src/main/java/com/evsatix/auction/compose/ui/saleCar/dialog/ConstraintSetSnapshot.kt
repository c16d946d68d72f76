/*
 * Takes a snapshot of a constraint layout scope's container object each time it runs. The first
 * snapshot fills the start and end holders, and later ones go out through a channel. The
 * file-level suppression lets it use library-internal types such as RawConstraintSet.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val snapshot = RawConstraintSet(scope.containerObject.clone())
        // Once both start and end exist, later snapshots are sent through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so invoke works outside a coroutine.
            channel.trySend(snapshot)
        } else {
            start.value = snapshot
            // This reads start after start was just set. The first call therefore leaves both
            // holders with one snapshot, and the next call sends.
            end.value = start.value
        }
    }
}
