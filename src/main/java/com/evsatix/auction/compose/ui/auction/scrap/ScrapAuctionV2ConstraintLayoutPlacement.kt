package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement block passed to layout(). It places children from placeableMap, which performMeasure
 * fills in the same measure pass.
 */
internal class ScrapAuctionV2ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<@JvmSuppressWildcards Measurable>,
    private val placeableMap: Map<Any, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
            placeableMap,
        )
    }
}
