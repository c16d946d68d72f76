/*
 * Sizes the title to its content and pins it to the parent's top, 33dp from the parent's start; as
 * an object, a single instance serves every use.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CarPickupTitleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
        scope.start.linkTo(scope.parent.start, 33.dp)
        scope.top.linkTo(scope.parent.top)
    }
}
