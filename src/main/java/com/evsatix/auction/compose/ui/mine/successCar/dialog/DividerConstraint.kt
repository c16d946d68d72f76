/*
 * Places a parent-wide line, 0.5dp high, directly under a given reference. Only its top and start
 * are linked, so its vertical position depends entirely on that reference.
 */
package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraint(
    private val titleLayoutRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.matchParent
        constrainAs.height = Dimension.value(0.5.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(titleLayoutRef.bottom)
    }
}
