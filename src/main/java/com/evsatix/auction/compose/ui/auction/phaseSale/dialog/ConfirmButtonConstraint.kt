/*
 * Lays out a confirm button 40 dp tall across the parent, inset 16 dp on each side and placed 10
 * dp above the parent's bottom.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConfirmButtonConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.height = Dimension.value(40.dp)
        // With the start and end links, the width becomes the parent width minus 32 dp.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 10.dp)
    }
}
