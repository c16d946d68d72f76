package com.evsatix.auction.compose.common.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement step handed to the layout. It positions each measurable using the placeables already
 * stored in the map.
 */
internal class CommonBannerPlacementAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(measurer) {
            p1.performLayout(measurables, placeableMap)
        }
    }
}
