package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Sizes an element to its content and anchors its top and end to the parent's top and end edges.
 */
internal object PhaseSaleCarItemEndConstraint {
    operator fun ConstrainScope.invoke() {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
