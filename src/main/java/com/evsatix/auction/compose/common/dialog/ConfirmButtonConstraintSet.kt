/*
 * Pins the confirm button to the parent's end edge, content-wide and stretched to full height,
 * mirroring the cancel button.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val ConfirmButtonConstraintSet: ConstrainScope.() -> Unit = {
    width = Dimension.wrapContent
    height = Dimension.fillToConstraints
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
