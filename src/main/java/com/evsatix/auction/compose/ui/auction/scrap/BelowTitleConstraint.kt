/*
 * Places a child just below a given title reference inside a ConstraintLayout, with wrap-content
 * height, 3.5dp under the title's bottom.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowTitleConstraint(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Width comes from its two links: 41dp from parent start and 14.5dp from parent end, so
        // the box stretches to the space between them.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        start.linkTo(
            parent.start,
            margin = 41.dp
        )
        end.linkTo(
            parent.end,
            margin = 14.5.dp
        )
        top.linkTo(
            titleRef.bottom,
            margin = 3.5.dp
        )
    }
}
