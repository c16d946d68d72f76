/*
 * Places a 25dp square 5dp in from the parent's end edge, centred vertically because both top and
 * bottom link to the parent.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CloseIconConstraints:(ConstrainScope)->Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.width = Dimension.value(25.dp)
        cs.height = Dimension.value(25.dp)
        cs.end.linkTo(anchor = cs.parent.end, margin = 5.dp)
        cs.top.linkTo(anchor = cs.parent.top)
        cs.bottom.linkTo(anchor = cs.parent.bottom)
    }
}
