package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FixedHeightBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        // A 20dp strip spanning the full width, anchored to the parent's bottom edge.
        height = Dimension.value(20.dp)
        width = Dimension.matchParent

        bottom.linkTo(parent.bottom)
    }
}
