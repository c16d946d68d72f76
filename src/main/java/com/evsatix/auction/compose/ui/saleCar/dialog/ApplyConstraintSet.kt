/*
 * Each call snapshots the ConstraintLayout scope's current constraints as a RawConstraintSet.
 * While start or end is still null, the snapshot fills both states. After that, every new snapshot
 * goes to the channel instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/***
 * 应用约束规则
 */
private class ApplyConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        RawConstraintSet(scope.containerObject.clone()).let {
            // If either state is unset, both get the same snapshot. Otherwise trySend passes it on
            // without suspending, so a full or closed channel drops it.
            if (start.value == null || end.value == null) {
                start.value = it
                end.value = start.value
            } else channel.trySend(it)
        }
    }
}
