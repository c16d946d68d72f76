/*
 * Singleton constraint block that wraps the text's size and centers it in its parent, with 15dp
 * horizontal and 13dp vertical margins.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TextConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            start.linkTo(parent.start, margin = 15.dp)
            end.linkTo(parent.end, margin = 15.dp)
            top.linkTo(parent.top, margin = 13.dp)
            // Linking both opposing edges centers the wrapped text on each axis, and the equal
            // margins keep that center from shifting.
            bottom.linkTo(parent.bottom, margin = 13.dp)
        }
    }
}
