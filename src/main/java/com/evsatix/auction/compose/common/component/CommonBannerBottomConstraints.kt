/*
 * Links all four edges to the parent's matching edges, so the element is centred whenever it is
 * smaller than the layout.
 */
package com.evsatix.auction.compose.common.component

import androidx.constraintlayout.compose.ConstrainScope

internal object CommonBannerBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
