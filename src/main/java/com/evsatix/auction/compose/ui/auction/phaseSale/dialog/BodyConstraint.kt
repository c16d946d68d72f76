/*
 * Holds the constraint for the dialog's body, meant to be passed to constrainAs. It fills the
 * width between the parent's edges and keeps its content's height, pinned to all four parent
 * sides.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BodyConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // fillToConstraints makes the width span the gap between the start and end links
            // below.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
