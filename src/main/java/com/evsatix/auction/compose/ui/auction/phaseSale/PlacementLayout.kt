package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda

/**
 * Placement step that hands the scope, measurables and their placeables to measurer. Null
 * placeables are passed through as given.
 */
class PlacementLayout(private val measurer:Measurer2,private val measurables:List<Measurable>,private val placeableMap:Map<Measurable, Placeable?>):Lambda<Unit>(1),Function1<Placeable.PlacementScope,kotlin.Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
            placeableMap
        )
    }
}
