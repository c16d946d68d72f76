package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.internal.Lambda

/**
 * Placement step: hands the placement scope to measurer, which positions the placeables already
 * stored in placeableMap.
 */
class MinePreferenceListActivityKtCarItemComponentLambda1InlinedConstraintLayout21(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : Lambda<Unit>(
    1
),
    Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(
            placementScope, measurables, placeableMap
        )
    }
}
