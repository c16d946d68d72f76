/*
 * Stretches an element of wrapped width from pointRef's bottom down to the parent's bottom,
 * centred under pointRef. fillToConstraints makes its height exactly that gap, for example 0 when
 * pointRef touches the bottom.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TrackingLowerPointConstraints(private val pointRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints

            top.linkTo(pointRef.bottom)
            start.linkTo(pointRef.start)
            end.linkTo(pointRef.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
