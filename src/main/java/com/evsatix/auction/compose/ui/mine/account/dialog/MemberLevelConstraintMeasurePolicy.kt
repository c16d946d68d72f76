/*
 * Measures and places ConstraintLayout children through a Measurer2 and a fixed inline constraint
 * set. Reads of the content tracker and the remeasure flag during measurement subscribe this
 * policy to both states, so MemberLevelRemeasureRequest can force a new pass by flipping the flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class MemberLevelConstraintMeasurePolicy(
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
        // Filled by performMeasure and read again by performLayout, so measuring must finish
        // before placement begins.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // The width and height come from solving the constraint set against the incoming
        // constraints and layout direction.
        val (width, height) = with(measurer) {
            contentTracker.value // Add the tracking of the content closure call
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )
        }
        remeasureRequesterState.value // Consume the remeasure request state.
        return layout(width, height) {
            // Places each child at the position the solver computed during the measure step above.
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
