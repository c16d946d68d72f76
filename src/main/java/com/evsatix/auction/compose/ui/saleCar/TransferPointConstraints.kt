/*
 * Runs an element from the bottom of the point element down to the bottom of the parent, centered
 * under the point.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TransferPointConstraints(
    private val pointRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.wrapContent
        // fillToConstraints makes the height equal to the distance between the top and bottom
        // links, so it changes with the point's position.
        scope.height = Dimension.fillToConstraints
        scope.top.linkTo(pointRef.bottom)
        scope.start.linkTo(pointRef.start)
        scope.end.linkTo(pointRef.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
