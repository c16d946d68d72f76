/*
 * Pins a content-sized element to the parent's end edge with a 10 dp inset and centres it
 * vertically on a title, as a constrainAs block.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CarAuctionSituationTrailingConstraint(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
        constrainAs.end.linkTo(constrainAs.parent.end, 10.dp)
        constrainAs.top.linkTo(titleRef.top)
        // Top and bottom both link to the title, so a shorter or taller element stays centred on
        // it.
        constrainAs.bottom.linkTo(titleRef.bottom)
    }
}
