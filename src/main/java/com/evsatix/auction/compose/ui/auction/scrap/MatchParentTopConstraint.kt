/*
 * Constraint block that makes a ConstraintLayout child fill its parent in both width and height,
 * with its top edge pinned to the parent's top.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object MatchParentTopConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.matchParent
            width = Dimension.matchParent
            top.linkTo(parent.top)
        }
    }
}
