/*
 * Constrains a vertical line from the parent's top to the top of the referenced point, centred
 * horizontally on the point.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CarTransactionUpperLineConstraints(val pointRef: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width= Dimension.wrapContent
            // fillToConstraints sets the height to the gap above the point, so the line stops
            // exactly at the point's top edge.
            height = Dimension.fillToConstraints
            top.linkTo(parent.top,0.dp)
            start.linkTo(pointRef.start,0.dp)
            end.linkTo(pointRef.end,0.dp)
            bottom.linkTo(pointRef.top,0.dp)
        }
    }

}
