/*
 * Constrain block for a strip fixed at 20 dp tall that matches the parent's width and is pinned to
 * the parent's bottom edge.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FixedHeightBottomConstraint:(ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            height = Dimension.value(20.dp)
            width = Dimension.matchParent
            bottom.linkTo(parent.bottom)
        }
    }
}
