/*
 * Holds the constraint for the dialog's header band, meant to be passed to constrainAs. It is a
 * fixed 57dp tall, as wide as the parent, and pinned to the parent's top-start corner.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object HeaderConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            height = Dimension.value(57.dp)
            width = Dimension.matchParent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }

    }
}
