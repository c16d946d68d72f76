package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ProvincialMunicipalDistrictPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * This must use the same map the measure pass filled, because performLayout places the
     * placeables stored there.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        this.measurer.performLayout(placementScope, this.measurables, this.placeableMap)
    }
}
