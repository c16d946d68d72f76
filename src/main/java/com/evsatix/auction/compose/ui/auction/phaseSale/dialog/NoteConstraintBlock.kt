/*
 * Pins a composable as a full-width, fixed 53.5dp strip at its parent's bottom-start corner, and
 * can be passed wherever a ConstrainScope lambda is expected.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object NoteConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            height = Dimension.value(53.5.dp)
            width = Dimension.matchParent
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
