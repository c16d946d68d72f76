/*
 * Places a fixed 33.5 dp square at the parent's start with a 10 dp margin, centred vertically
 * because both top and bottom link to the parent.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object BackIconConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            width = Dimension.value(33.5.dp)
            height = Dimension.value(33.5.dp)
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = 10.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
