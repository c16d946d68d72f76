/*
 * Pins a wrap-content item 10dp in from the parent's end edge and vertically centres it on
 * titleRef.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 靠父布局右侧，与 titleRef 垂直对齐
 */
class CarPaymentTitleConstraint(val titleRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        end.linkTo(parent.end, 10.dp)
        // Linking both top and bottom to titleRef's edges centres the item on it, so a taller item
        // overhangs equally above and below.
        top.linkTo(titleRef.top)
        bottom.linkTo(titleRef.bottom)
    }
}
