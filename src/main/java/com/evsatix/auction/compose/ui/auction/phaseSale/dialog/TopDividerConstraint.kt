package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopDividerConstraint(private val titleLayoutRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.matchParent
            height = Dimension.value(0.5.dp)
            start.linkTo(parent.start)
            // The line's top follows the title's bottom edge, so it moves if the title's height
            // changes.
            top.linkTo(titleLayoutRef.bottom)
        }
    }
}
