/*
 * Sizes a composable as a 20 dp strip as wide as its parent and pins its bottom edge to the
 * parent's bottom.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object CarItemBottomBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            height = Dimension.value(20.dp)
            width = Dimension.matchParent
            // Only the bottom is linked, so the strip's upper edge follows from its fixed height.
            bottom.linkTo(
                parent.bottom
            )
        }
    }
}
