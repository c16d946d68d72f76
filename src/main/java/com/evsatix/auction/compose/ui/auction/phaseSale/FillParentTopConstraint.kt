/*
 * Constrain block that makes an element match its parent's width and height and pins its top edge
 * to the parent's top.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillParentTopConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            height = Dimension.matchParent
            width = Dimension.matchParent
            top.linkTo(parent.top)
        }
    }
}
