/*
 * Places a ConstraintLayout's measured children: used as the placement block, it hands the
 * children and their placeables to the measurer to lay out.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * ConstraintLayout 摆放子项
 * */
internal class PhaseSaleCarItemConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        // performLayout is a PlacementScope extension declared inside Measurer2, so it is only
        // reachable within with(measurer), and the file-level suppression allows this otherwise
        // invisible member.
        with(measurer) { p1.performLayout(measurables, placeableMap) }
    }
}
