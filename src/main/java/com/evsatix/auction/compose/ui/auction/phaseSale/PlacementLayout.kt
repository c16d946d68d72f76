/*
 * Positions already measured children during a Compose placement pass by passing them to the
 * Measurer2's performLayout, which the file-level suppression lets this code call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlacementLayout(private val measurer:Measurer2,private val measurables:List<Measurable>,private val placeableMap:Map<Measurable, Placeable>):(Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) makes performLayout callable as a member on the placement scope.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
