/*
 * Positions a full-width horizontal hairline, 0.5 dp tall, just above the referenced yes element,
 * for use as a constrainAs block.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AboveConfirmConstraint(private val yesLayoutRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.matchParent
        // There is no top link, so the line's vertical place comes only from the bottom link: 10
        // dp above the yes element's top.
        constrainAs.height = Dimension.value(0.5F.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.bottom.linkTo(yesLayoutRef.top, 10.dp)
    }
}
