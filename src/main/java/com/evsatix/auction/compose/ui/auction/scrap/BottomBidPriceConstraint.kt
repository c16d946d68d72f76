/*
 * Constraint block that makes its element match the parent's width and fill the height from the
 * parent's top down to the top of bottomBidPriceRef.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomBidPriceConstraint(private val bottomBidPriceRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.matchParent
            // fillToConstraints takes the height from the top and bottom links below, so it
            // follows wherever the referenced element sits.
            height = Dimension.fillToConstraints
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(bottomBidPriceRef.top)
        }
    }
}
