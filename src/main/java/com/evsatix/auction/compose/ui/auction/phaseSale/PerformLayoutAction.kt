/*
 * Wraps one placement pass as a function taking a placement scope, in which the measurer places
 * the measurables using their measured placeables; visibility checks are suppressed for the whole
 * file so it can reach the measurer's restricted members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

import androidx.compose.ui.layout.Measurable

internal class PerformLayoutAction(private val measurer : Measurer2,private val measurables:List<Measurable>,private val placeableMap:Map<Measurable,Placeable>):(Placeable.PlacementScope)->Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Each measurable must already have been measured into the map before this runs.
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
