/*
 * Turns each invocation into a snapshot of the layout scope's container. The first snapshot
 * becomes both the start and the end state; once both hold a value, later snapshots go to the
 * channel and the states stay unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class PhaseSaleCarItemConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : (() -> Unit) {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // 起止约束集都已存在时，把新的约束集发送到通道
            channel.trySend(rawConstraintSet)
            return
        }
        start.value = rawConstraintSet
        end.value = start.value
    }
}
