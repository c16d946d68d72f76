/*
 * Converts the scope's current constraints into a ConstraintSet. While either start or end is
 * still null, both states get that same set; once both hold a value, each later set is offered to
 * the channel instead.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 首次调用时记录起止约束集，之后的约束集通过通道发送。
 */
class ConstraintSetCommit(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = scope.toConstraintSet()
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // accept is dropped.
            channel.trySend(set)
        } else {
            start.value = set
            // end holds the same object as start.
            end.value = start.value
        }
    }
}
