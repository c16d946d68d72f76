/*
 * Holds a ConstraintLayout constraint block that sizes an element to fill its parent and pins it
 * to the parent's top.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private val MatchParentTopConstraint: ConstrainScope.() -> Unit = {
    with(this) {
        height = Dimension.matchParent
        width = Dimension.matchParent
        top.linkTo(parent.top)
    }
}
