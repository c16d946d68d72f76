/*
 * Measures ConstraintLayout children through the internal Measurer2, which the file-level
 * suppression makes reachable, and then places them with ConstraintPlacementLambda using the same
 * measurer, measurables and placeable map. Reading contentTracker and remeasureRequesterState
 * inside measure subscribes this pass to both states. Changing either one, as RemeasureRequester
 * does by flipping the boolean, therefore triggers a fresh measure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * CL 的 measure 行为
 */
internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy { // 必须实现 MeasurePolicy 接口

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // performMeasure fills this with each measured child, and the placement block then reads
        // it; LinkedHashMap keeps insertion order.
        val placeMap = LinkedHashMap<Measurable, Placeable>()

        // 读取 state 触发重测量
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeMap,
            optimizationLevel,
        ).run { IntSize(width, height) }
        // Read only to register the dependency; the value itself is not used.
        remeasureRequesterState.value

        return layout(layoutSize.width, layoutSize.height, placementBlock = ConstraintPlacementLambda(measurer, measurables, placeMap))
    }

}
