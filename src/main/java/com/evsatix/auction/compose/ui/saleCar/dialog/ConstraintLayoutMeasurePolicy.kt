/*
 * Measures and places a ConstraintLayout's children by delegating both steps to Measurer2 with the
 * given ConstraintSetForInlineDsl and optimization level. The placeable map links the two steps,
 * so measuring must always come before layout. Reading two states inside measure makes Compose
 * remeasure when either changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and then read by performLayout.
        val placeable = mutableMapOf<Measurable, Placeable>()
        // The value is discarded; the read only subscribes this measure pass to content changes.
        contentTracker.value //读取contentTracker
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeable,
            optimizationLevel
        )
        // Read only so that a toggle from RemeasureRequestLambda invalidates this measurement.
        remeasureRequesterState.value //读取remeasureRequesterState
        return layout(size.width, size.height) {
            // Places each measurable using the placeable that performMeasure stored for it.
            with(measurer) { this.performLayout(measurables, placeable) }
        }
    }

}
