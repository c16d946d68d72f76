/*
 * Places the layout's children in the placement pass by handing the measured children and their
 * placeables to the measurer; the suppression grants access to ConstraintLayout's internal
 * members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class CarTransactionPlacementAction(private val measurer: Measurer2,private val measurables:List<Measurable>,private val placeableMap: Map<Measurable, Placeable>):
     Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
      // with(measurer) brings performLayout, an extension on PlacementScope, into scope.
      with(measurer) { p1.performLayout(measurables,placeableMap) }
    }
}
