/*
 * Stateless constraint block that pins a 33.5dp square to the parent's end with a 13.5dp margin
 * and centres it vertically by linking both top and bottom to the parent.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainTopEndIcon : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.value(33.5.dp)
            height = Dimension.value(33.5.dp)
            top.linkTo(parent.top)
            end.linkTo(parent.end, margin = 13.5.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
