/*
 * Constraint block for the dialog title. The text sizes to its content and is linked to all four
 * parent edges, with 15dp margins at start and end and 13dp margins at top and bottom.
 */
package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val PriceTextConstraints: ConstrainScope.() -> Unit = {
    width = Dimension.wrapContent
    height = Dimension.wrapContent
    
    start.linkTo(parent.start, margin = 15.dp)
    end.linkTo(parent.end, margin = 15.dp)
    top.linkTo(parent.top, margin = 13.dp)
    bottom.linkTo(parent.bottom, margin = 13.dp)
}
