/*
 * Stretches a layout child on both axes between whatever anchors the caller links for it, since
 * this object adds no links itself.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
