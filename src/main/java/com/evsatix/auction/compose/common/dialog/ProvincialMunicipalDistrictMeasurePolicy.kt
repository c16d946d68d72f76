package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * 这是运行时的具体测量与布局执行层。约束求解交由 Measurer2 执行。
 */
class ProvincialMunicipalDistrictMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map is used per measure; performMeasure fills it and the placement block reads
        // it.
        val map = LinkedHashMap<Measurable, Placeable?>()
        // This read subscribes measurement to contentTracker, so each content pass triggers a
        // remeasure.
        contentTracker.value
        val performMeasure = measurer.performMeasure(
            constraints,
            this.layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        // This read subscribes too, so toggling this state from the remeasure callback forces a
        // new measure even with unchanged constraints.
        remeasureRequesterState.value
        return this.layout(performMeasure.width, performMeasure.height, placementBlock = {
            ProvincialMunicipalDistrictPlacement(measurer, measurables, map).invoke(this)
        })
    }
}
