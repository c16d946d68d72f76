package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object WrapContentTopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        width = Dimension.wrapContent
        height = Dimension.wrapContent

        // Pins the element to the parent's top-end corner, keeping its own measured size.
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
