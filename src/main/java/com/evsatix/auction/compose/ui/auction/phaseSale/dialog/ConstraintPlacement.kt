package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Placement is left entirely to the measurer, using the placeables from measuring keyed by
        // their measurable.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
