/*
 * Measures the ConstraintLayout children by passing the incoming constraints, layout direction,
 * inline constraint set and optimization level to Measurer2.performMeasure, then reports the size
 * it returns. Placement is deferred to a ScrapAuctionV2ConstraintLayoutPlacement that reuses the
 * placeables recorded during this pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ScrapAuctionV2ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is made for each pass; performMeasure fills it with each child's placeable,
        // and the placement block reads it later.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // The value is read only so the snapshot system records a dependency; a change to
        // contentTracker then makes measure run again.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel,
        )
        // This is read for the same reason: toggling this boolean state requests a new measure
        // pass.
        remeasureRequesterState.value

        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ScrapAuctionV2ConstraintLayoutPlacement(
                measurer = measurer,
                measurables = measurables,
                placeableMap = placeableMap,
            )
        )
    }
}
