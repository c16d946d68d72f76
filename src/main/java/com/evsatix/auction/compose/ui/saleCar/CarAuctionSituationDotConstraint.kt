/*
 * Sets an 11 dp square dot beside a title, in the space between the parent's start edge and the
 * title, as a constrainAs block.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CarAuctionSituationDotConstraint(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.value(11.dp)
        constrainAs.height = Dimension.value(11.dp)
        constrainAs.top.linkTo(titleRef.top)
        // Both vertical edges link to the title, so the dot is centred on the title's height.
        constrainAs.bottom.linkTo(titleRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Both horizontal edges link to anchors, so the dot is centred in the gap before the
        // title.
        constrainAs.end.linkTo(titleRef.start)
    }
}
