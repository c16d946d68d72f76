/*
 * Sizes a ConstraintLayout child to a fixed 33.5 dp square with its end pinned 13.5 dp inside the
 * parent's end edge.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            width = Dimension.value(33.5.dp)
            height = Dimension.value(33.5.dp)
            // Linking both top and bottom to the parent centres the item vertically.
            top.linkTo(parent.top)
            end.linkTo(parent.end, 13.5.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
