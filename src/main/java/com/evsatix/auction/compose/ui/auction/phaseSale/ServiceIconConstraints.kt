/*
 * A ConstrainScope block that gives an item a fixed 33.5 dp square and places it 13.5 dp before
 * the start edge of serviceIcon.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ServiceIconConstraints(
    private val serviceIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.apply {
            width = Dimension.value(33.5.dp)
            height = Dimension.value(33.5.dp)
            // Linking both top and bottom to the parent centres the fixed-height item vertically.
            top.linkTo(parent.top)
            end.linkTo(serviceIcon.start, margin = 13.5.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
