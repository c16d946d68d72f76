/*
 * Makes the pager match its parent's width and height and pins its start, end and top edges,
 * leaving the bottom edge unlinked.
 */
package com.evsatix.auction.compose.common.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CommonBannerPagerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.matchParent
            height = Dimension.matchParent
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
