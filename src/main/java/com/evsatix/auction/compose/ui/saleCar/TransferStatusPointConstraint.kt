/*
 * Sizes a vertical element to run from the parent's top down to the top of the point, centered on
 * it horizontally.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

//小圆点上方，从顶部铺满到小圆点
class TransferStatusPointConstraint(private val pointRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.wrapContent
            // fillToConstraints stretches the height to the span between the top and bottom links.
            height = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(pointRef.start)
            end.linkTo(pointRef.end)
            bottom.linkTo(pointRef.top)
        }
    }

}
