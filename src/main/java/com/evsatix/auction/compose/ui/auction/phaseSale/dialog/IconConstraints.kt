/*
 * Singleton constraint block for a 25dp square placed 5dp in from its parent's end.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object IconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.value(25.dp)
            height = Dimension.value(25.dp)
            end.linkTo(parent.end, margin = 5.dp)
            top.linkTo(parent.top)
            // Linking both top and bottom to the parent centers the icon vertically in whatever
            // parent it sits in.
            bottom.linkTo(parent.bottom)
        }
    }
}
