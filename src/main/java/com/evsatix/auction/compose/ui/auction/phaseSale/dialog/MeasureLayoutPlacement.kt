package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * 放置阶段：按测量结果摆放各子项。
 */
class MeasureLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * performLayout is a Measurer2 extension on PlacementScope, so it needs with(measurer). It
     * uses the map filled during measure.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
