/*
 * Gives an element a height of 20 dp and the parent's full width, and pins its bottom to the
 * parent's bottom.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PhaseSaleCarItemBottomConstraint {
    operator fun ConstrainScope.invoke() {
        height = Dimension.value(20.dp)
        width = Dimension.matchParent
        bottom.linkTo(parent.bottom)
    }
}
