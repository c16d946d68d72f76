/*
 * Constrains a vertical line that runs from the bottom of the referenced point down to the
 * parent's bottom, centred horizontally on the point.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CarPickupLowerLineConstraints(val pointRef: ConstrainedLayoutReference): Function1<ConstrainScope, Unit>{
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width= Dimension.wrapContent
            // fillToConstraints makes the height equal the distance between the point's bottom and
            // the parent's bottom, so the line lengthens as the parent grows taller.
            height = Dimension.fillToConstraints
            top.linkTo(pointRef.bottom,0.dp)
            start.linkTo(pointRef.start,0.dp)
            end.linkTo(pointRef.end,0.dp)
            bottom.linkTo(parent.bottom,0.dp)
        }
    }

}
