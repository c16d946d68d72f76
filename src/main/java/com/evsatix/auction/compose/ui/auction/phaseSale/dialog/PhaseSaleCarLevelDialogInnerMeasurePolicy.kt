/*
 * Measures the inner dialog layout in four steps: it reads the content tracker, fills a placeable
 * map through measureChildren, reads the remeasure flag, and reports a layout whose placement
 * block places those same placeables. Reading both states here means that a change to either
 * invalidates this measurement.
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

class PhaseSaleCarLevelDialogInnerMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // measureChildren fills this map and it is handed to the placement block, so placement
        // uses exactly what this pass measured.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // 读取状态，使内容或约束变化时触发重新测量
        contentTracker.value
        val (layoutWidth, layoutHeight) = measureChildren(constraints, measurables, placeables)

        remeasureRequesterState.value

        return layout(
            layoutWidth,
            layoutHeight,
            placementBlock = PhaseSaleCarLevelDialogPlacement(measurables,
                placeables,
            )
        )
    }
}
