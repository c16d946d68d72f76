/*
 * Supplies a ConstraintLayout constraint block that draws a fixed 2dp by 30dp bar directly below
 * the referenced pickup time element, sharing its start edge.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CarPickupBarConstraints(private val pickupTimeRef: ConstrainedLayoutReference):  Function1<ConstrainScope, Unit>{
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.value(2.dp)
            height = Dimension.value(30.dp)
            // No margin is given, so the bar begins exactly where the referenced element's bottom
            // edge ends.
            top.linkTo(pickupTimeRef.bottom)
            start.linkTo(pickupTimeRef.start)
        }
    }

}
