/*
 * Measures and places ConstraintLayout children through a Measurer2. measure reads contentTracker
 * first, then performMeasure fills a Measurable-to-Placeable map. It then reads
 * remeasureRequesterState and places children from that same map inside layout. Because both
 * states are read during measurement, a change to either one invalidates this measure pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) :MeasurePolicy{
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so both calls must share
        // this one instance.
        val map = mutableMapOf<Measurable, Placeable>()
        // Read so that content changes trigger a remeasure.
        contentTracker.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                map,
                optimizationLevel
            )
        // Read so that remeasure requests are observed.
        remeasureRequesterState.value
        // The layout size is whatever performMeasure computed. Placement runs later in the
        // placement block, once the map is already populated.
        return layout(layoutSize.width, layoutSize.height){
            with(measurer) { performLayout(measurables, map) }
        }
    }
}
