/*
 * Keeps an element at its content size, pins it to the parent's top edge, and sets it 33 dp in
 * from the parent's start edge.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ParentTopStartConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 33.dp
        )
        scope.top.linkTo(scope.parent.top)
    }
}
