package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class KilometerInquiryPlaceChildren(
	private val measurer: Measurer2,
	private val measurables: List<Measurable>,
	private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

	/**
	 * Placement uses the placeables that performMeasure recorded in placeableMap during the same
	 * pass.
	 */
	override fun invoke(scope: Placeable.PlacementScope) {
		measurer.performLayout(scope, measurables, placeableMap)
	}
}
