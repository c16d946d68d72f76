/*
 * Gives a ConstraintLayout child a fixed 40 dp tall strip pinned to the parent's top-start corner.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

object ConstrainFillWidthTopStart : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        with(c) {
            height = Dimension.value(40.dp)
            // matchParent makes the strip as wide as the parent, so only the start link is needed
            // horizontally.
            width = Dimension.matchParent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
