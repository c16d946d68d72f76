/*
 * Constrains an 11dp square dot so it sits vertically centred on the title and horizontally
 * between the parent's start and the title's start.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CarPickupDotConstraints(private val titleRef:ConstrainedLayoutReference):Function1<ConstrainScope,Unit>{
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.value(11.dp)
            height = Dimension.value(11.dp)
            top.linkTo(titleRef.top)
            bottom.linkTo(titleRef.bottom)
            // Linking both start and end centres the dot in that gap at the default bias, so a
            // wider gap moves the dot further from the parent edge.
            start.linkTo(parent.start,0.dp)
            end.linkTo(titleRef.start)
        }
    }
}
