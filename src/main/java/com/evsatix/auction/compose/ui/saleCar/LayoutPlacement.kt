/*
 * Placement callback that passes an already-measured child list and its placeable map to a
 * Measurer2, which positions the children within the given placement scope. The file-level
 * suppression lets it reach members the library does not expose.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * 布局放置 lambda，用于 [Layout] 的测量完成回调。
 */
internal class LayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called as a member extension of Measurer2, so with(measurer) is needed
        // to call it on scope.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
