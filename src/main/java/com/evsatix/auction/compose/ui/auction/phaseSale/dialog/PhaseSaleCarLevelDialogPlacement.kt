/*
 * Placement block that, inside the given placement scope, passes placeChildren the measured list
 * together with the measurable-to-placeable map from the same measure pass.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

internal class PhaseSaleCarLevelDialogPlacement(
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.placeChildren(measurables, placeableMap)
    }
}
