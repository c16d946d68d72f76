/*
 * Places the layout's children by passing the placement scope to the measurer's performLayout,
 * together with the measurables and the already measured placeables. The file-level suppression
 * lets this file use declarations that Kotlin visibility rules would otherwise block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class CarPickupStatusPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
