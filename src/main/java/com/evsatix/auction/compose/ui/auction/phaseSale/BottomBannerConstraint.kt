/*
 * Constrains an element to the parent's full width, stretching it from the parent's top down to
 * the top edge of the given reference.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BottomBannerConstraint(private val bottomBidPriceRef:ConstrainedLayoutReference):(ConstrainScope)->Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            width = Dimension.matchParent
            // fillToConstraints sets the height to the gap between the top and bottom links below,
            // so the element shrinks as the referenced element rises.
            height = Dimension.fillToConstraints
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(bottomBidPriceRef.top)
        }
    }

}
