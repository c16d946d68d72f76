/*
 * Measures the children of a custom ConstraintLayout through the internal Measurer2 and hands the
 * resulting placeables to PhaseSaleConstraintLayoutPlacement. It reads two states during measure,
 * so writes to either one trigger a fresh pass. The Suppress annotation lets this file reach
 * ConstraintLayout types that are internal to that library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import java.util.LinkedHashMap

internal class PhaseSaleConstraintLayoutMeasurePolicy(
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
        // A new map is made on every pass, filled by performMeasure and captured by the placement
        // block, so placement only sees placeables from this same pass.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value // Observe changes in the content to trigger re-measure.
        val width: Int
        val height: Int
        // Solves the constraint set against the incoming constraints and layout direction,
        // measures the children into placeableMap, and returns the size the layout takes.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        width = size.width
        height = size.height

        remeasureRequesterState.value // Observe explicit remeasure requests.
        return layout(width, height, placementBlock = PhaseSaleConstraintLayoutPlacement(measurer = measurer, measurables = measurables, placeableMap = placeableMap))
    }
}
