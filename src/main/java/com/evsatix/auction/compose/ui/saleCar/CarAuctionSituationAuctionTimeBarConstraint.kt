/*
 * Sets a thin bar of fixed size directly under the auction time element. An instance is passed
 * where constrainAs expects a block.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CarAuctionSituationAuctionTimeBarConstraint(private val auctionTimeRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.value(2.dp)
        constrainAs.height = Dimension.value(30.dp)
        // There is no margin, so the bar's top touches the bottom of the time element.
        constrainAs.top.linkTo(auctionTimeRef.bottom)
        constrainAs.start.linkTo(auctionTimeRef.start)
    }
}
