/*
 * Makes a layout child exactly as wide and tall as its parent, with its top edge anchored to the
 * parent's top.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillParentTopConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.height = Dimension.matchParent
        constrainScope.width = Dimension.matchParent
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
