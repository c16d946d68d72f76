/*
 * Measure policy for the dialog's ConstraintLayout. It hands measurement to the measurer with the
 * inline constraint set and the optimization level. It then returns a layout of the measured width
 * and height, and PlaceMeasurablesAction does the placing using the placeables filled in during
 * measurement. Because contentTracker and remeasureRequesterState are read inside measure, this
 * pass depends on both of them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class QuoteDialogMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
): MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map for each pass is filled by performMeasure and handed to the placement block,
        // so placeables from an earlier pass never reach placement.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Read the content tracker so that content changes trigger a remeasure.
        contentTracker.value
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read the remeasure requester so that toggling it triggers a remeasure.
        remeasureRequesterState.value
        return layout(
            measureResult.width,
            measureResult.height,
            placementBlock = PlaceMeasurablesAction(
                measurer,
                measurables,
                placeableMap,
            )
        )
    }
}
