/*
 * Measures the children of a constraint layout through measureChildren and stores each child's
 * Placeable in a map keyed by its Measurable. The same map goes to MeasureLayoutPlacement, which
 * places the children in the later placement pass.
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

/**
 * 约束布局的测量策略：测量后以 [MeasureLayoutPlacement] 放置子项。
 *
 * - 读取 `contentTracker` 与 `remeasureRequesterState`，使其变化时触发重新测量。
 */
class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Created fresh on each measure pass, so placement only sees Placeables from the most
        // recent measurement.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Reading the value records a snapshot read, so any write to contentTracker invalidates
        // this measure block and causes a remeasure.
        contentTracker.value
        val layoutSize = measureChildren(constraints, measurables, placeableMap)
        // Same kind of read for the flag that RemeasureRequest flips, so each flip forces a new
        // measure pass.
        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = MeasureLayoutPlacement(measurables, placeableMap),
        )
    }
}
