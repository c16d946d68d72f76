/*
 * Stretches an element down from just below a reference point to the bottom of the parent, as a
 * constrainAs block.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CarAuctionSituationPointConstraint(private val pointRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.wrapContent
        // fillToConstraints makes the height span from the bottom of the point to the bottom of
        // the parent.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.top.linkTo(pointRef.bottom)
        // Linking both start and end to the point centres the element horizontally under it.
        constrainAs.start.linkTo(pointRef.start)
        constrainAs.end.linkTo(pointRef.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
