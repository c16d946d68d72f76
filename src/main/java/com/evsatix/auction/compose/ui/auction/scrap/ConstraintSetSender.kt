/*
 * Snapshots a ConstraintLayoutScope's container into a RawConstraintSet on each call. While either
 * state is still null, the snapshot seeds both start and end. Once both are set, every later
 * snapshot goes to the channel through trySend, which does not suspend. The file-level
 * suppressions let it reach ConstraintLayout members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val targetSet = RawConstraintSet(scope.containerObject.clone())
        //已初始化时将新的约束集发送到channel
        if (start.value != null && end.value != null) {
            channel.trySend(targetSet)
        } else {
            //首次：初始化起止约束集
            start.value = targetSet
            // end is given the same instance as start, so both states hold one set until a
            // snapshot is sent through the channel.
            end.value = start.value
        }
    }
}
