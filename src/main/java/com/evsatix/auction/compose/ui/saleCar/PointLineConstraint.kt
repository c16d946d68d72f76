/*
 * Stretches a line at its content width from the parent's top down to the top of the point
 * reference, centered horizontally on the point, so the line ends where the point begins.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PointLineConstraint(
    private val pointRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(pointRef.start)
        end.linkTo(pointRef.end)
        bottom.linkTo(pointRef.top)
    }
}
