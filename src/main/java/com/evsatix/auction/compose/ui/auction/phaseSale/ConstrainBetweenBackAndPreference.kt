/*
 * Constraint block for a stretchable middle slot. Its width fills the space between the back
 * icon's end and the preference icon's start, and it takes the back icon's vertical bounds.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBetweenBackAndPreference(val backIcon: ConstrainedLayoutReference,
                                        val preferenceIcon: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // fillToConstraints takes the width from both horizontal links. For example, a back
            // end at 43.5dp and a preference start at 200dp give 200 − 30 − 43.5 = 126.5dp.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            start.linkTo(backIcon.end)
            // When the preference icon is gone, the 30dp gap drops to 0, so the slot grows into
            // that space.
            end.linkTo(preferenceIcon.start, margin = 30.dp, goneMargin = 0.dp)
            top.linkTo(backIcon.top)
            bottom.linkTo(backIcon.bottom)
        }
    }
}
