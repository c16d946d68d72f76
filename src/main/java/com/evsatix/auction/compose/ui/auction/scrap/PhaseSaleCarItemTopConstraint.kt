package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Makes an element fill the parent's width and height, and links only its top edge to the parent's
 * top.
 */
internal object PhaseSaleCarItemTopConstraint {
    operator fun ConstrainScope.invoke() {
        height = Dimension.matchParent
        width = Dimension.matchParent
        top.linkTo(parent.top)
    }
}
