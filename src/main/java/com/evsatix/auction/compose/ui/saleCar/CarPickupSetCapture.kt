/*
 * Snapshots the layout's current constraints: the first call stores one snapshot in start and end,
 * and later calls made while both are set send it to channel. The suppression lets the code use
 * library members hidden from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * 复制当前约束集：首次写入 start/end，之后发送到 channel
 */
internal class CarPickupSetCapture(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val container = scope.containerObject
        val rawConstraintSet = RawConstraintSet(container.clone())
        // If only one of start and end is non-null, the new snapshot replaces both.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is ignored, so a snapshot the channel
            // cannot accept is dropped.
            channel.trySend(rawConstraintSet)
            return
        }
        start.value = rawConstraintSet
        // end receives the same instance as start, not a second snapshot.
        end.value = start.value
    }

}
