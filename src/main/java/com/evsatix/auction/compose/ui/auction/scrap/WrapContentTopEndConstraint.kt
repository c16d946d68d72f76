/*
 * Sizes the constrained element to its content in both dimensions and pins it to the parent's
 * top-end corner, as a reusable ConstrainScope lambda.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WrapContentTopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
