/*
 * Places a scrap car item's children by delegating to Measurer2's performLayout with the
 * measurables and placeables fixed at construction; as a PlacementScope function it can be passed
 * wherever a placement block is expected.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 *   废车车辆列表车辆portal 摆放
 */
 class ScrapCarItemPlacement(
    val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>):(Placeable.PlacementScope)->Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension declared inside Measurer2, so it needs the measurer in
        // scope.
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
