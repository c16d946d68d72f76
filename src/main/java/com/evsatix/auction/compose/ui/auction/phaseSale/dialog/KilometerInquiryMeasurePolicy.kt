/*
 * Measure policy that measures children with measureChildren, which is passed the map that
 * placement later reads, then lays out at the returned size and places children with
 * KilometerInquiryPlaceChildren. Because contentTracker and remeasureRequesterState are read
 * inside measure, a write to either state reruns this pass, for example
 * KilometerInquiryRemeasure's toggle.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet

internal class KilometerInquiryMeasurePolicy(
	private val contentTracker: MutableState<Any?>,
	private val constraintSet: ConstraintSet,
	private val optimizationLevel: Int,
	private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

	override fun MeasureScope.measure(
		measurables: List<Measurable>,
		constraints: Constraints,
	): MeasureResult {
		// A fresh map each pass keeps placeables from an earlier measurement out of this
		// placement.
		val placeableMap = mutableMapOf<Measurable, Placeable>()
		// The value is discarded; the read exists only so snapshot tracking remeasures when
		// contentTracker changes.
		contentTracker.value
		val size = measureChildren(constraints, measurables, placeableMap)
		// Access the state that requests a remeasurement of the layout.
		remeasureRequesterState.value
		// The layout takes the size computed while measuring.
		return layout(
			size.width,
			size.height,
			placementBlock = KilometerInquiryPlaceChildren(measurables,
				placeableMap,
			),
		)
	}
}
