/*
 * Stretches a line at its content width from the bottom of the point reference down to the
 * parent's bottom, centered horizontally on the point because both start and end link to the
 * point's edges.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaymentPointLineConstraint(
    private val pointRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.fillToConstraints
        top.linkTo(pointRef.bottom)
        start.linkTo(pointRef.start)
        end.linkTo(pointRef.end)
        bottom.linkTo(parent.bottom)
    }
}
