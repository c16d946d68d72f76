/*
 * Constraint block that pins a child to the parent's start edge and sizes its width to its
 * content.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val WrapWidthFillHeightStartConstraint: ConstrainScope.() -> Unit = {
    width = Dimension.wrapContent
    height = Dimension.fillToConstraints
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
}
