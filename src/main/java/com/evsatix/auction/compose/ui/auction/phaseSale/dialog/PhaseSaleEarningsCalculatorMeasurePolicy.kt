/*
 * Measures the constraint layout's children into a map, sizes the layout from the result, and
 * places the children from the same map. Because it reads contentTracker and
 * remeasureRequesterState while measuring, a write to either state can cause measurement to run
 * again.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSet

class PhaseSaleEarningsCalculatorMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val constraintSet: ConstraintSet,
  private val optimizationLevel: Int,
  private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    // LinkedHashMap keeps insertion order; measureChildren fills it, and the placement block later
    // reads the same map.
    val placeableMap: MutableMap<Measurable, Placeable> = LinkedHashMap<Measurable, Placeable>()
    // Reading the state ties this measurement to content recompositions
    contentTracker.value
    // The returned size sets the layout's width and height.
    val layoutSize: IntSize = measureChildren(constraints, measurables, placeableMap)
    // Reading the state lets a toggle of it force a remeasure
    remeasureRequesterState.value
    return layout(width = layoutSize.width, height = layoutSize.height, placementBlock = PhaseSaleEarningsCalculatorPlacement(measurables, placeableMap))
  }
}
