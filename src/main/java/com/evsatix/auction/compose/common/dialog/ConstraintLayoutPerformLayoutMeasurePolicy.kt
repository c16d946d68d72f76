package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Measure policy that measures every child within the incoming constraints and places it at the
 * layout's origin.
 */
class ConstraintLayoutPerformLayoutMeasurePolicy (
    val contentTracker: MutableState<*>,
    val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // A fresh map on each pass; the same map is filled by the measure and later read by the
        // placement.
        val placeableMap = mutableMapOf<Measurable, Placeable>()

        // read so that content changes trigger a remeasure
        contentTracker.value

        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        measurables.forEach { placeableMap[it] = it.measure(looseConstraints) }
        val layoutSize = IntSize(
            constraints.constrainWidth(placeableMap.values.maxOfOrNull { it.width } ?: 0),
            constraints.constrainHeight(placeableMap.values.maxOfOrNull { it.height } ?: 0)
        )
        // read so that remeasure requests take effect
        remeasureRequesterState.value

        // Placement runs inside the layout block.
        return layout(
            layoutSize.width,
            layoutSize.height
        ) {
            ConstraintLayoutPlacement(measurables, placeableMap).invoke(this)
        }
    }
}
