/*
 * Holds a constraint for use with constrainAs that sizes an element to its own content and pins it
 * to the parent's top-start corner.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WrapTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
