/*
 * Centres the title between the parent's edges, sized to its text, with 15dp insets at the sides
 * and 13dp at top and bottom.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val TitleConstraintSet: ConstrainScope.() -> Unit = {
    width = Dimension.wrapContent
    height = Dimension.wrapContent
    start.linkTo(parent.start, margin = 15.dp)
    end.linkTo(parent.end, margin = 15.dp)
    top.linkTo(parent.top, margin = 13.dp)
    bottom.linkTo(parent.bottom, margin = 13.dp)
}
