/*
 * Measures ConstraintLayout children by handing the work to Measurer2, which fills a Placeable for
 * each Measurable. The layout takes the size the measurer returns. The same measurer, list and map
 * then go to ConstraintLayoutPlacement for the placement step. Reading both MutableState values
 * inside measure makes changes to them trigger a new measure. The Suppress annotation allows
 * access to library-internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on every pass, so placement sees only the placeables from this
        // measure.
        val map = mutableMapOf<Measurable, Placeable>()
        contentTracker.value // Subscribe to content updates while measuring.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        remeasureRequesterState.value // Subscribe to ConstraintSet invalidation.
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = ConstraintLayoutPlacement(
                measurer = measurer,
                measurables = measurables,
                placeableMap = map
            )
        )
    }
}
