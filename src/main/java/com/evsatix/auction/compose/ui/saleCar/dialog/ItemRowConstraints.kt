/*
 * Constraint block for a ConstraintLayout child that spans horizontally between titleLayoutRef's
 * edges, inset 15dp on each side, and vertically from the parent's top to 20dp above its bottom.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemRowConstraints(val titleLayoutRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val lazy = scope

        // fillToConstraints makes the width equal the span between the start and end links below,
        // so it is 30dp narrower than titleLayoutRef.
        lazy.width = Dimension.fillToConstraints
        lazy.height = Dimension.wrapContent

        lazy.top.linkTo(lazy.parent.top)
        lazy.start.linkTo(titleLayoutRef.start, margin = 15.dp)
        lazy.end.linkTo(titleLayoutRef.end, margin = 15.dp)
        lazy.bottom.linkTo(lazy.parent.bottom, margin = 20.dp)
    }
}
