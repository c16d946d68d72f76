/*
 * Constraint block for the close icon: a fixed 25dp square, 5dp in from the parent's end and
 * centred vertically between top and bottom.
 */
package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val CloseIconConstraints: ConstrainScope.() -> Unit = {
    width = Dimension.value(25.dp)
    height = Dimension.value(25.dp)
    
    end.linkTo(parent.end, margin = 5.dp)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
