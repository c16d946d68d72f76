/*
 * Sizes a composable to its content and places it in the parent's top-end corner.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object CarItemWrapTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // Linking both top and end pins the corner; end follows layout direction, so in
            // right-to-left layouts it is the left side.
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
