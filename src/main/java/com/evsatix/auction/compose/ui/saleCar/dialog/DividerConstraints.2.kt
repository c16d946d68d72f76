package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraints(val titleLayoutRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val frame = scope
        frame.width = Dimension.matchParent
        frame.height = Dimension.value(0.5.dp)

        frame.start.linkTo(frame.parent.start)
        // The divider hangs directly under the title reference, full parent width, as a 0.5dp
        // hairline.
        frame.top.linkTo(titleLayoutRef.bottom)
    }
}
