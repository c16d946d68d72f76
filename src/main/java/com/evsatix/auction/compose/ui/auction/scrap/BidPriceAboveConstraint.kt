/*
 * Builds the constraints for a full-width strip 4.5 dp tall that sits directly on top of the
 * referenced bottom bid price element, aligned to the parent's start edge.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BidPriceAboveConstraint(
    private val bottomBidPriceRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.matchParent
            height = Dimension.value(4.5.dp)
            // A zero margin keeps the strip flush against the top edge of bottomBidPriceRef, with
            // no gap between them.
            bottom.linkTo(bottomBidPriceRef.top, margin = 0.dp)
            start.linkTo(parent.start, margin = 0.dp)
        }
    }
}
