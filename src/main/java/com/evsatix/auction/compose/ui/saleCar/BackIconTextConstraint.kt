/*
 * Lays out a text element beside a given back-icon reference, from the icon's end to 16 dp before
 * the parent's end, centred on the icon's vertical span.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BackIconTextConstraint(private val backIcon: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // fillToConstraints takes the width from the start and end links set below.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            start.linkTo(backIcon.end)
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(backIcon.top)
            bottom.linkTo(backIcon.bottom)
        }
    }
}
