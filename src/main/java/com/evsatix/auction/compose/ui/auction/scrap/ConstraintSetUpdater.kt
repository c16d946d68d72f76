/*
 * Each call wraps the layout scope's current container in a new RawConstraintSet; the first call
 * seeds both the start and end states with it, and every later call pushes it through the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * 首次调用时同时设置 start 和 end，之后通过 channel 发送新的约束集
 */
class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(
            scope.containerObject.clone()
        )
        // Both states being non-null means seeding already happened; trySend does not suspend, so
        // this runs from a plain non-suspending call.
        if (start.value != null && end.value != null) {
            channel.trySend(newSet)
        } else {
            start.value = newSet
            // end points at the same set as start, so both begin identical.
            end.value = start.value
        }
    }
}
