/*
 * Wraps a placement step as a plain function value: invoking it with a PlacementScope places the
 * given measurables using the placeables already measured for them.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class InquiryLayoutPlacement(
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Places the measurables with the placeables solved during measure.
        scope.placeChildren(measurables, placeableMap)
    }
}
