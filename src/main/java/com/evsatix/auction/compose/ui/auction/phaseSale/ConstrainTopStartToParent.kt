/*
 * Stateless constraint block that stretches an element to the parent's full width, lets its height
 * follow its content and anchors it at the parent's top-start corner.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainTopStartToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
