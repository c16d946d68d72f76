/*
 * Constraint block for a full-width strip 4.5 dp tall. It is pinned to the parent's start edge and
 * sits directly above the bottom bid price element whose reference is passed in.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BidPriceConstraints(
    private val bottomBidPriceRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            width = Dimension.matchParent
            height = Dimension.value(4.5f.dp)
            bottom.linkTo(bottomBidPriceRef.top)
            start.linkTo(parent.start)
        }
    }
}
