/*
 * Gives a layout child a fixed 20 dp height, stretches it to the parent's full width and pins it
 * to the parent's bottom edge.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object BottomSpacerConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.height = Dimension.value(20.dp)
        constrainScope.width = Dimension.matchParent
        // Only the bottom is linked, so the fixed height is kept.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
