package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Stateless shared constraint: sizes to its content and pins it to the parent's top-end corner.
 */
object WrapContentTopEndConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
