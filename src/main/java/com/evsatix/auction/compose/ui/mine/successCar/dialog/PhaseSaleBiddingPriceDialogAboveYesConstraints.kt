package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Draws a 0.5dp full-width line whose bottom edge sits on the top of the element behind
 * yesLayoutRef, so the line stays directly above it.
 */
private class PhaseSaleBiddingPriceDialogAboveYesConstraints(
    private val yesLayoutRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            width = Dimension.matchParent
            height = Dimension.value(0.5f.dp)
            start.linkTo(parent.start)
            bottom.linkTo(yesLayoutRef.top)
        }
    }
}
