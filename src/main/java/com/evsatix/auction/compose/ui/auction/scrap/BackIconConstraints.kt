/*
 * Sizes an element as a fixed 33.5 dp square and pins it 10 dp from the parent's start edge.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BackIconConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.value(33.5.dp)
        scope.height = Dimension.value(33.5.dp)
        // Linking both top and bottom to the parent centres the fixed-height icon vertically.
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start, margin = 10.dp)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
