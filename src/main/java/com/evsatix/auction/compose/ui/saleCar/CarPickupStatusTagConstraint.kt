/*
 * Sizes the status tag to its content and keeps it 10dp in from the parent's end. Linking both its
 * top and bottom to the title's edges centres it vertically on the title's row.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CarPickupStatusTagConstraint(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
        scope.end.linkTo(scope.parent.end, 10.dp)
        scope.top.linkTo(titleRef.top)
        scope.bottom.linkTo(titleRef.bottom)
    }

}
