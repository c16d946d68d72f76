/*
 * Constraint block that sizes a composable to match its parent's height and width and pins its top
 * to the parent's top.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object MatchParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        height = Dimension.matchParent
        width = Dimension.matchParent

        top.linkTo(parent.top)
    }
}
