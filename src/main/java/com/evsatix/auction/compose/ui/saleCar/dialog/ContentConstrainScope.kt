/*
 * Constraint block for a ConstraintLayout child that sizes it to its content and centers it in the
 * parent, keeping 15dp margins at the start and end.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ContentConstrainScope : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {

            this.width = Dimension.wrapContent
            this.height = Dimension.wrapContent

            // Linking both start and end with a wrapContent width centers the child horizontally
            // instead of stretching it.
            this.start.linkTo(parent.start, margin = 15.dp)
            this.end.linkTo(parent.end, margin = 15.dp)
            this.top.linkTo(parent.top)
            this.bottom.linkTo(parent.bottom)
        }
    }
}
