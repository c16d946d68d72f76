/*
 * Converts the constraints recorded in the scope into a ConstraintSet on each call. While start or
 * end is still null, both are set to that same set. After that, each new set goes to the channel
 * and the states are left unchanged.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 生成ConstraintSet并同步到state，已有state时发送到channel
 */
class SyncConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        //同步刚生成的ConstraintSet
        val constraintSet = scope.toConstraintSet()
        // trySend does not suspend. If the channel is full or closed, this set is dropped.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            //发送到channel中
            channel.trySend(constraintSet)
        }

    }
}
