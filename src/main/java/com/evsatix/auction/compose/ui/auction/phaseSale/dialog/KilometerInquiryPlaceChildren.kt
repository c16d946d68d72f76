/*
 * Placement block that hands placeChildren the same measurables list and placeable map produced
 * during measurement.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

internal class KilometerInquiryPlaceChildren(
	private val measurables: List<Measurable>,
	private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

	/**
	 * The map must come from the pass that built these measurables, or children could be placed
	 * with stale sizes.
	 */
	override fun invoke(scope: Placeable.PlacementScope) {
		scope.placeChildren(measurables, placeableMap)
	}
}
