package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Only places children at the positions the measurer already solved. Nothing is measured
        // here.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
