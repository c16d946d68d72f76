/*
 * Each time it is invoked, turns the scope's current constraints into a ConstraintSet. While
 * either state is null, the set becomes both start and end; after that, each set is only offered
 * to the channel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = scope.toConstraintSet()
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so a set the channel cannot accept is not delivered.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            end.value = start.value
        }
    }
}
