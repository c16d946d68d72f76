/*
 * Pins a child to the parent's top with a 41dp start inset and wrap-content size. The 41dp matches
 * BelowTitleConstraint's start margin, so the box below lines up with the title.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

    internal object TitleConstraint : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = with(scope) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            start.linkTo(
                parent.start,
                margin = 41.dp
            )
            top.linkTo(parent.top)
        }
    }
