/*
 * Lets a ConstraintLayout child size itself to its content while staying centred in the parent.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

object ConstrainWrapWithPadding : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        with(c) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // Opposing links on each axis centre the child, keeping it 15 dp from the sides and 13
            // dp from the top and bottom.
            start.linkTo(parent.start, margin = 15.dp)
            end.linkTo(parent.end, margin = 15.dp)
            top.linkTo(parent.top, margin = 13.dp)
            bottom.linkTo(parent.bottom, margin = 13.dp)
        }
    }
}
