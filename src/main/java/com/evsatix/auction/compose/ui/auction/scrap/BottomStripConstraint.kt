/*
 * Gives the constrained element a fixed 20 dp height and full parent width, and pins it to the
 * parent's bottom edge, as a reusable ConstrainScope lambda.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BottomStripConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.value(20.dp)
            width = Dimension.matchParent
            bottom.linkTo(parent.bottom)
        }
    }
}
