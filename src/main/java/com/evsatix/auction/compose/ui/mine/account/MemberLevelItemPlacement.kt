/*
 * Serves as a placement block that hands the measured children and their placeables to Measurer2's
 * layout pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.evsatix.auction.compose.ui.mine.account

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MemberLevelItemPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    public override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) makes the measurer the receiver for performLayout, which is called on the
        // placement scope.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
