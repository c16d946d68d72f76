/*
 * Pins an element 47 dp tall to the parent's top-start corner.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TitleBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // 标题和关闭图标的布局
            height = Dimension.value(47.dp)
            // matchParent takes the parent's width instead of spanning between linked edges, so no
            // end link is needed.
            width = Dimension.matchParent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
