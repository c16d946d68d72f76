/*
 * Pins a block 40 dp tall and as wide as the parent to the parent's top-left corner, giving the
 * title row a fixed height.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.value(40.dp)
            width = Dimension.matchParent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
