package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement block for one measure pass. placeableMap must come from the same pass as measurables.
 */
internal class PhaseSaleCarLevelDialogPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer2, so it is only reachable inside
        // with(measurer).
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
