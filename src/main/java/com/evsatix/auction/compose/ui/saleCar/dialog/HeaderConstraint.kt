package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Pins the dialog header to the top of its parent with a fixed height.
internal object HeaderConstraint : (ConstrainScope) -> Unit {
    /**
     * Fixed 50.dp height matches item rows; full width centers the title and puts the ✕ at the
     * end.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            height = Dimension.value(50.dp)
            width = Dimension.matchParent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
