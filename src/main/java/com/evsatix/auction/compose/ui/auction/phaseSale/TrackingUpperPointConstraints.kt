/*
 * Stretches an element of wrapped width from the parent's top down to pointRef's top, centred over
 * pointRef. fillToConstraints makes its height exactly that gap above the point.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TrackingUpperPointConstraints(private val pointRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints

            top.linkTo(parent.top)
            start.linkTo(pointRef.start)
            end.linkTo(pointRef.end)
            bottom.linkTo(pointRef.top)
        }
    }
}
