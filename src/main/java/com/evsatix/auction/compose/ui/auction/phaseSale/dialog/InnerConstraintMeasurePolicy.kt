/*
 * Measures the children, sizes the layout from the result and places them, reading two states so
 * that a change to either reruns measurement. InnerRemeasureAction triggers that rerun by flipping
 * the requester flag.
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

import java.util.LinkedHashMap

class InnerConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled during measurement and read back during placement, keeping the children in
        // insertion order.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        val layoutSize: IntSize
        // 读取状态，使内容或约束变化时重新测量
        contentTracker.value
        layoutSize = measureChildren(constraints, measurables, placeableMap)
        // Read after measuring but still inside measure, so it is still observed.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            placeChildren(measurables, placeableMap)
        }
    }
}
