/*
 * Places an 11dp square marker centered vertically on the payment title, because top and bottom
 * link to the title's, and centered horizontally in the gap between the parent start and the title
 * start.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaymentTitleMarkerConstraint(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.value(11.dp)
        height = Dimension.value(11.dp)
        top.linkTo(titleRef.top)
        bottom.linkTo(titleRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(titleRef.start)
    }
}
