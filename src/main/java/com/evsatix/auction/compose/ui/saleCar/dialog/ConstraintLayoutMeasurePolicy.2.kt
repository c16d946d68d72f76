package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

/**
 * Measures and places the children through the shared measurer using the inline constraint set.
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map on each measure call, so placement never sees placeables from an older pass.
        // performMeasure fills it, and placement reads it.
        val placeableMap = LinkedHashMap<Measurable, Placeable?>()
        // We read from the content tracker to make sure that measure gets invalidated when we need
        // to sync changes from custom layout modifiers.
        contentTracker.value
        val size: IntSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            measurablePlaceables = placeableMap,
            optimizationLevel = optimizationLevel
        )
        // We read from the request state to make sure that this gets invalidated when re-sync is
        // requested.
        remeasureRequesterState.value
        // The layout takes exactly the size the measurer computed. Children are placed only when
        // this layout is placed, not during measure.
        return layout(size.width, size.height) {
            PlaceChildren(
                measurer,
                measurables,
                placeableMap
            ).invoke(this)
        }
    }
}
