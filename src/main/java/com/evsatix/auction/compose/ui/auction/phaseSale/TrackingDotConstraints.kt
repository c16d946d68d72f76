/*
 * Places a 15 dp square dot vertically centred on titleRef and horizontally centred in the gap
 * between the parent's start and the title's start. Example: with a 45 dp gap the dot starts 15 dp
 * in.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TrackingDotConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.value(15.dp)
            height = Dimension.value(15.dp)

            top.linkTo(titleRef.top)
            bottom.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(titleRef.start)
        }
    }
}
