/*
 * Wraps the placement step of a constraint layout as a function object, so the layout can place
 * its children by passing a placement scope to performLayout on the stored Measurer2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class SaleCarTransactionDetailsPagePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The call runs in the scope of measurer, using the measurables and placeable map given at
        // construction.
        with(measurer) { scope.performLayout(measurables,placeableMap) }
    }
}
