/*
 * Stretches an element of content width from the parent's top down to the point reference's top.
 * Linking start and end to the point's edges centres it above the point.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PointFillUpConstraint(
    private val pointRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.wrapContent
        // fillToConstraints makes the height equal the span between the parent top and the point
        // top.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(pointRef.start)
        constrainAs.end.linkTo(pointRef.end)
        constrainAs.bottom.linkTo(pointRef.top)

    }
}
