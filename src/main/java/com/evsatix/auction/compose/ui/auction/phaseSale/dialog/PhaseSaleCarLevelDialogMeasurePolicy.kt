/*
 * Measures the outer dialog layout the same way the inner policy does: it reads the content
 * tracker, measures the children into a fresh map, reads the remeasure flag, and then places from
 * that map.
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
 * Measure policy for the dialog's ConstraintLayout; placement uses the placeables it measured.
 */
internal class PhaseSaleCarLevelDialogMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made for each pass, so placeables from an earlier measurement never reach
        // this placement.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // 读取状态，使内容或约束变化时触发重新测量
        contentTracker.value
        val (layoutWidth, layoutHeight) = measureChildren(constraints, measurables, placeables)

        // Reading the flag subscribes this measurement to it, so each flip by
        // PhaseSaleCarLevelDialogRemeasureRequest forces another measure.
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
