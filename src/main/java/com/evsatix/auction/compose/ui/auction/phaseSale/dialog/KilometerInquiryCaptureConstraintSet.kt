/*
 * Builds a ConstraintSet from the current ConstraintLayoutScope and routes it either into the
 * start/end state pair or into a channel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class KilometerInquiryCaptureConstraintSet(
	private val scope: ConstraintLayoutScope,
	private val start: MutableState<ConstraintSet?>,
	private val end: MutableState<ConstraintSet?>,
	private val channel: Channel<ConstraintSet>,
) : () -> Unit {

	override fun invoke() {
		val set = scope.toConstraintSet()
		// On the first call, or whenever either state is null, start and end both get the same
		// set; later calls offer the set to the channel with trySend, which does not suspend, and
		// its result is dropped.
		if (start.value == null || end.value == null) {
			start.value = set
			end.value = start.value
		} else {
			channel.trySend(set)
		}
	}
}
