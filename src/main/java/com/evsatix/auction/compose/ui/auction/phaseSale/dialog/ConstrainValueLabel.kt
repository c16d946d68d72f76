/*
 * Lets a label wrap its content and centres it in the parent, keeping at least 15 dp from the
 * start and end and 13 dp from the top and bottom.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private inline fun ConstrainScope.constrainValueLabel() {
    width = Dimension.wrapContent
    height = Dimension.wrapContent
    start.linkTo(parent.start, 15.dp)
    end.linkTo(parent.end, 15.dp)
    top.linkTo(parent.top, margin = 13.dp)
    bottom.linkTo(parent.bottom, margin = 13.dp)
}
