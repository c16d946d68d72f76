/*
 * Places the children measured in one pass by handing them to Measurer2's performLayout inside the
 * placement scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

import kotlin.Unit

internal class PhaseSaleConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension declared inside Measurer2, so it needs with(measurer). The
        // map must come from the same measure pass as measurables.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
