/*
 * A single shared constraint keeps an item at its content size, pinned to the parent's top and
 * inset 33dp from the parent's start edge.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object StartOffsetConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        start.linkTo(parent.start, margin = 33.dp)
        top.linkTo(parent.top)
    }
}
