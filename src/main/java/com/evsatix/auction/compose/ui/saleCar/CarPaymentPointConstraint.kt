/*
 * Fills the vertical gap above pointRef and centres on it horizontally.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 从父布局顶部延伸到 pointRef 上方，水平方向与 pointRef 对齐
 */
class CarPaymentPointConstraint(val pointRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        // Height is the distance between the top and bottom links below: if pointRef's top sits
        // 40dp below the parent's top, this item is 40dp tall.
        height = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(pointRef.start)
        end.linkTo(pointRef.end)
        bottom.linkTo(pointRef.top)
    }
}
