/*
 * Constraint block that pins a ConstraintLayout child to the parent's top-start corner as a
 * full-width strip 50dp tall.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TitleConstrainScope : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {

            this.height = Dimension.value(50.dp)
            this.width = Dimension.matchParent

            // Only start and top are linked, because width and height are already fixed.
            this.start.linkTo(parent.start)
            this.top.linkTo(parent.top)
        }
    }
}
