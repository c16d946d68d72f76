/*
 * Singleton constraint block that pins a 40dp-tall header, as wide as its parent, to the parent's
 * top-start corner.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object HeaderConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            height = Dimension.value(40.dp)
            width = Dimension.matchParent
            start.linkTo(parent.start)
            // No bottom link is set, so the fixed 40dp height alone decides the header's vertical
            // extent.
            top.linkTo(parent.top)
        }
    }
}
