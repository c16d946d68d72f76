/*
 * Stateless constraint block that pins a 33.5dp square to the parent's start with a 10dp margin
 * and centres it vertically between the parent's top and bottom.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainTopStartIcon : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.value(33.5.dp)
            height = Dimension.value(33.5.dp)
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = 10.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
