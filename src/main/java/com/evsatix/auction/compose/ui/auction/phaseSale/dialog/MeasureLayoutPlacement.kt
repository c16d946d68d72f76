/*
 * Placement-phase lambda that holds the measurables list and the Placeable map from the measure
 * pass and forwards both to placeChildren on the placement scope it receives.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/**
 * 放置阶段：按测量结果摆放各子项。
 */
class MeasureLayoutPlacement(
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Uses the map filled during measure.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.placeChildren(measurables, placeableMap)
    }
}
