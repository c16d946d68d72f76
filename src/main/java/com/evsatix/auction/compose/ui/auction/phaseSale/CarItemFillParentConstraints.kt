/*
 * Makes a composable as large as its parent in both directions, anchored at the parent's top.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object CarItemFillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            height = Dimension.matchParent
            width = Dimension.matchParent
            // Only the top is linked, because matchParent already gives the vertical size.
            top.linkTo(parent.top)
        }
    }
}
