package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/**
 * Placement must run after the measure pass has filled placeableMap for these same measurables.
 */
class ConstraintLayoutPlacement(
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            measurables.forEach { placeableMap[it]?.place(0, 0) }
        }
    }
}
