/*
 * A MeasurePolicy that measures the children through measureChildren, which stores each child's
 * Placeable in a map. It then reports the returned size and places the children with a
 * ConstraintPlacement block built from that same map. Reading the two MutableState values inside
 * measure makes them measure dependencies, so a change to either one starts a new measure pass.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Will force re-measure of all major Composable changing
        // the counter.
        val placeablesMap: MutableMap<Measurable, Placeable> = LinkedHashMap()
        contentTracker.value
        val size = measureChildren(constraints, measurables, placeablesMap)

        remeasureRequesterState.value

        // Placement depends on measureChildren having already filled placeablesMap, which is why
        // measuring must come first.
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintPlacement(measurables = measurables,
                placeableMap = placeablesMap
            )
        )
    }
}
