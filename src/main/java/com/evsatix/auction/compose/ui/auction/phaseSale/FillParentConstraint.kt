/*
 * Makes an element match the parent's size, with its start and top edges pinned to the parent's.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * An object because it holds no state, so one instance is shared by every use.
 */
internal object FillParentConstraint : (ConstrainScope)->Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            width = Dimension.matchParent
            height = Dimension.matchParent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }


}
