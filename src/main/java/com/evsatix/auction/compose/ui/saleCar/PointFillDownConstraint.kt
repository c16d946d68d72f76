/*
 * Stretches an element of content width from the point reference's bottom down to the parent's
 * bottom. Linking start and end to the point's edges centres it under the point.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PointFillDownConstraint(
    private val pointRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.wrapContent
        // fillToConstraints makes the height equal the gap between the top and bottom links.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.top.linkTo(pointRef.bottom)
        constrainAs.start.linkTo(pointRef.start)
        constrainAs.end.linkTo(pointRef.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
