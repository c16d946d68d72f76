/*
 * Constraint block that lays out a full-width hairline directly under the title reference it is
 * given. ConstraintLayout can take an instance wherever it expects a constrain lambda.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraints(private val titleLayoutRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.matchParent
            height = Dimension.value(0.5.dp)
            start.linkTo(parent.start)
            // Only the top edge is linked, so the line sits flush against the title's bottom with
            // no gap.
            top.linkTo(titleLayoutRef.bottom)
        }
    }

}
