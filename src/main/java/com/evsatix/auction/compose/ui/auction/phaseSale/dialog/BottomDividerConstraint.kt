package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BottomDividerConstraint(private val yesLayoutRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.matchParent
            height = Dimension.value(0.5.dp)
            start.linkTo(parent.start)
            // Only the bottom edge is linked vertically, so the line sits directly above the
            // referenced element and moves with it.
            bottom.linkTo(yesLayoutRef.top)
        }
    }

}
