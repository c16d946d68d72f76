/*
 * Anchors a full-width, content-height element to the parent's bottom-start corner, so it can be
 * passed straight to constrainAs.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BottomStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
