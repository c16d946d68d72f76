/*
 * Constraint block that makes an icon a 33.5dp square, centres it vertically in the parent and
 * places its end 13.5dp before the share icon's start.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBeforeShareIcon(val shareIcon: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.value(33.5.dp)
            height = Dimension.value(33.5.dp)
            top.linkTo(parent.top)
            // With goneMargin = 0.dp, the 13.5dp gap disappears when the share icon is gone.
            end.linkTo(shareIcon.start, margin = 13.5.dp, goneMargin = 0.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
