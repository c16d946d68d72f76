/*
 * Sizes a ConstraintLayout child to a fixed 30dp square placed 5dp in from the parent's end edge;
 * linking both top and bottom to the parent centres it vertically.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CloseIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val closeIcon = scope

        closeIcon.width = Dimension.value(30.dp)
        closeIcon.height = Dimension.value(30.dp)
        closeIcon.end.linkTo(closeIcon.parent.end, margin = 5.dp)
        closeIcon.top.linkTo(closeIcon.parent.top)

        closeIcon.bottom.linkTo(closeIcon.parent.bottom)
    }
}
