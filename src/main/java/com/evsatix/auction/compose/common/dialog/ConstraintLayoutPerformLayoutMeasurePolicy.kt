package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy that delegates measuring and placement to the measurer, keyed by the given
 * constraint set and optimization level.
 */
class ConstraintLayoutPerformLayoutMeasurePolicy (
    val contentTracker: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // A fresh map on each pass; the same map is handed to performMeasure and later to
        // performLayout.
        val placeableMap = mutableMapOf<Measurable, Placeable>()

        // read so that content changes trigger a remeasure
        contentTracker.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // read so that remeasure requests take effect
        remeasureRequesterState.value

        // The reported size is exactly what performMeasure returned; placement runs inside the
        // layout block.
        return layout(
            layoutSize.width,
            layoutSize.height
        ) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
