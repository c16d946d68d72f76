/*
 * Measures every child with the minimum bounds dropped, sizes the layout to the largest child
 * width and height within the incoming constraints, and hands placement to
 * ProvincialMunicipalDistrictPlacement, which puts each child at the origin. Two states are read
 * during measure so that writing either one, as ProvincialMunicipalDistrictRemeasure does, runs
 * measure again.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * 这是运行时的具体测量与布局执行层。
 */
class ProvincialMunicipalDistrictMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map is used per measure; the measure below fills it and the placement block
        // reads it.
        val map = LinkedHashMap<Measurable, Placeable?>()
        // The value is discarded; the read only subscribes this measure to contentTracker.
        contentTracker.value
        // Children may be smaller than the parent's minimum; the parent's own size is constrained
        // separately below.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        measurables.forEach { map[it] = it.measure(looseConstraints) }
        // Example: children of 100x40 and 80x60 with a max width of 90 give 90x60. With no
        // children, both sizes are 0, raised to the constraint minimums.
        val performMeasure = IntSize(
            constraints.constrainWidth(map.values.maxOfOrNull { it?.width ?: 0 } ?: 0),
            constraints.constrainHeight(map.values.maxOfOrNull { it?.height ?: 0 } ?: 0)
        )
        // This read subscribes measure to the toggle that the remeasure function flips.
        remeasureRequesterState.value
        return this.layout(performMeasure.width, performMeasure.height, placementBlock = {
            ProvincialMunicipalDistrictPlacement(measurables, map).invoke(this)
        })
    }
}
