/*
 * Sizes a ConstraintLayout child as a fixed 25 dp square held 5 dp in from the parent's end edge.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

object ConstrainSquareEnd : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        with(c) {
            width = Dimension.value(25.dp)
            height = Dimension.value(25.dp)
            end.linkTo(parent.end, margin = 5.dp)
            // With both top and bottom linked, the square is centred vertically in the parent.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
