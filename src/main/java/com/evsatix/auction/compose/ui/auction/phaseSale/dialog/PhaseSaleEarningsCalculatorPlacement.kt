/*
 * Places every child by passing the measurables and the placeables recorded for them during
 * measurement to placeChildren.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class PhaseSaleEarningsCalculatorPlacement(
  private val measurables: List<Measurable>,
  private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope): Unit = run {
    scope.placeChildren(measurables, placeableMap)
  }
}
