/*
 * Constraint block that makes a composable match the parent's width and height and links its start
 * and top edges to the parent's.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.matchParent
            height = Dimension.matchParent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
