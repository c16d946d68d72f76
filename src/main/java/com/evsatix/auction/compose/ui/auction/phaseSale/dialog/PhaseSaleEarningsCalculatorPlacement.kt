package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PhaseSaleEarningsCalculatorPlacement(
  private val measurer: Measurer2,
  private val measurables: List<Measurable>,
  private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope): Unit = run {
    // Places children using the map filled by the matching measure pass; it must be that same
    // instance.
    this.measurer.performLayout(scope, this.measurables, this.placeableMap)
  }
}
