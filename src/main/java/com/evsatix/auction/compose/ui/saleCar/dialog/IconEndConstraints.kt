/*
 * Constrain block for a 30dp square icon pinned 5dp from the parent's end; a single object is
 * enough because it holds no references.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object IconEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.width = Dimension.value(30.dp)
        constraint.height = Dimension.value(30.dp)
        constraint.end.linkTo(constraint.parent.end, margin = 5.dp)
        // Linking both top and bottom to the parent centres the icon vertically.
        constraint.top.linkTo(constraint.parent.top)
        constraint.bottom.linkTo(constraint.parent.bottom)
    }
}
