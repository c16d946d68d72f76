/*
 * Places a fixed 2 × 27.5 dp bar directly under contentRef, lined up with its start edge. As a
 * (ConstrainScope) -> Unit it can be used as a ConstraintLayout constrain block.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TrackingBarConstraints(private val contentRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.value(2.dp)
            height = Dimension.value(27.5.dp)

            top.linkTo(contentRef.bottom)
            start.linkTo(contentRef.start)
        }
    }
}
