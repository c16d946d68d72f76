/*
 * Sizes a ConstraintLayout child to a fixed 33.5 dp square, centred vertically in the parent, with
 * its end placed 13.5 dp before the start of the given share icon.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * shareIcon should be a reference created in the same ConstraintLayout as the item being
 * constrained.
 */
internal class ShareIconConstraint(private val shareIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            width = Dimension.value(33.5.dp)
            height = Dimension.value(33.5.dp)
            top.linkTo(parent.top)
            // The 13.5 dp gap is measured from the share icon's start edge, not from the parent.
            end.linkTo(shareIcon.start, 13.5.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
