/*
 * Lets a composable's width and height stretch to fill the space between its anchors.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object CarItemFillToConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // No links are set here, so the caller's links decide the bounds being filled.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
