/*
 * Sizes an element to its content and places it below a title, lined up with the title's start
 * edge, as a constrainAs block.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CarAuctionSituationLeadingConstraint(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
        constrainAs.start.linkTo(titleRef.start)
        // The 5 dp margin leaves a gap between the bottom of the title and this element.
        constrainAs.top.linkTo(titleRef.bottom, 5.dp)
    }
}
