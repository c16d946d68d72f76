/*
 * Places each measured child at the top-left corner in list order, so later children draw over
 * earlier ones; any child without an entry in the map is skipped.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

internal class CommonBannerPlacementAction(
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            measurables.forEach { placeableMap[it]?.place(0, 0) }
        }
    }
}
