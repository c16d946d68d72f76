package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object PhaseSaleBiddingPriceDialogFooterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            // Full-width footer strip, 53.5dp tall, pinned to the parent's bottom-left corner.
            height = Dimension.value(53.5f.dp)
            width = Dimension.matchParent
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
