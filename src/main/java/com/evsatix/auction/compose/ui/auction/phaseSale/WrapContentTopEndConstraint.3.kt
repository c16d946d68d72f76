package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Sizes to content and pins the element to the parent's top-end corner.
 */
private val WrapContentTopEndConstraint: ConstrainScope.() -> Unit = {
    with(this) {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
