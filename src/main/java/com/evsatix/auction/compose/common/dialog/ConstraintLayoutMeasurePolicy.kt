/*
 * Measures every child with the minimum size dropped and sizes the layout to the largest child,
 * clamped to the incoming constraints. Placement then goes to ConstraintLayoutPlacement, using the
 * map filled here. Reading the two shared states inside measure subscribes this pass to them, so
 * writing either state triggers a new measure.
 */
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

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map each pass; the measure below fills it and placement reads it.
        val placeableMap: MutableMap<Measurable, Placeable> = mutableMapOf()
        contentTracker.value
        // Dropping the minimums lets a child be smaller than the parent. For example, min 100x50
        // becomes 0x0 while the maximums stay.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        measurables.forEach { placeableMap[it] = it.measure(looseConstraints) }
        // With no children both maxima are 0, which constrainWidth and constrainHeight raise to
        // the incoming minimums.
        val intSize = IntSize(
            constraints.constrainWidth(placeableMap.values.maxOfOrNull { it.width } ?: 0),
            constraints.constrainHeight(placeableMap.values.maxOfOrNull { it.height } ?: 0)
        )
        remeasureRequesterState.value
        return layout(
            intSize.width,
            intSize.height,
            placementBlock = ConstraintLayoutPlacement(measurables, placeableMap)
        )
    }
}
