package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Stateless singleton usable wherever a constrainAs block is expected; it stretches the element
 * over its parent from the top-start corner.
 */
object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            width = Dimension.matchParent
            height = Dimension.matchParent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
