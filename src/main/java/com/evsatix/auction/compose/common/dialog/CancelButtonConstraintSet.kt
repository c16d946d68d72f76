/*
 * Pins the cancel button to the parent's start edge, content-wide and stretched to the full parent
 * height.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val CancelButtonConstraintSet: ConstrainScope.() -> Unit = {
    width = Dimension.wrapContent
    height = Dimension.fillToConstraints
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
}
