package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class ProvincialMunicipalDistrictPlacement(
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * This must use the same map the measure pass filled, because it places the placeables stored
     * there.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            measurables.forEach { placeableMap[it]?.place(0, 0) }
        }
    }
}
