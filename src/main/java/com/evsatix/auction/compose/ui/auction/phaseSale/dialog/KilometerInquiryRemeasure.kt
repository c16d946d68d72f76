/*
 * Requests a remeasure by flipping a boolean state; only the write matters, and any measure pass
 * that reads the state, as KilometerInquiryMeasurePolicy does, reruns.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

internal class KilometerInquiryRemeasure(
	private val remeasureRequesterState: MutableState<Boolean>,
	private val constraintSet: ConstraintSet,
) : () -> Unit {

	override fun invoke() {
		remeasureRequesterState.value = !remeasureRequesterState.value
	}
}
