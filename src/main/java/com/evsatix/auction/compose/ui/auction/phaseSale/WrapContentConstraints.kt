/*
 * Sizes a layout child to fit its own content and pins it to the parent's top-end corner.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object WrapContentConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.width = Dimension.wrapContent
        constrainScope.height = Dimension.wrapContent
        constrainScope.top.linkTo(constrainScope.parent.top)
        // End follows layout direction: it is the right side in left-to-right layouts and the left
        // side in right-to-left ones.
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
