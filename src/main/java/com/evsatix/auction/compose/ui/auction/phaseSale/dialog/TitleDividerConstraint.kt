/*
 * Places a full-width horizontal divider, 0.5 dp tall, directly beneath the referenced title
 * element, for use as a constrainAs block.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TitleDividerConstraint(private val titleLayoutRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.matchParent
        constrainAs.height = Dimension.value(0.5F.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // This is the only vertical link and it has no margin, so the line's top sits exactly on
        // the title's bottom edge.
        constrainAs.top.linkTo(titleLayoutRef.bottom)
    }
}
