/*
 * Builds the placement step for a constraint-based layout by wrapping a measurer, its measurables
 * and a shared placeable map into one lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class CarTransferLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Any, Placeable>
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) = with(placementScope) {
        // Placement runs inside the given scope, so the measurer can position each measurable
        // using the placeables already in the map.
        with(measurer) { placementScope.performLayout(measurables,
            placeableMap
        ) }
    }
}
