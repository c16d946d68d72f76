/*
 * Constrains a list between the parent's top and bottom. Its width spans the title element's
 * horizontal extent, inset 16 dp on each side.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ListConstraint(private val titleLayoutRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // With the start and end links, the width becomes the title's width minus 32 dp.
        constrainAs.width = Dimension.fillToConstraints
        // The content height is linked to both the parent's top and bottom, so a shorter list is
        // centered at the default bias.
        constrainAs.height = Dimension.wrapContent
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(titleLayoutRef.start, 16.dp)
        constrainAs.end.linkTo(titleLayoutRef.end, 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
