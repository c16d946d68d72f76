/*
 * Fixes an icon button at 25 dp square, 5 dp in from the parent's end, and vertically centred
 * between the parent's top and bottom.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private inline fun ConstrainScope.constrainIconButton() {
    width = Dimension.value(25.dp)
    height = Dimension.value(25.dp)
    end.linkTo(parent.end, margin = 5.dp)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
