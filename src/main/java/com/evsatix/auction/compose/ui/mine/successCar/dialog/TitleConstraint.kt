/*
 * Pins a fixed 40dp, parent-wide row to its parent's top-start. With the 0.5dp divider below, this
 * makes up the 40.5dp top inset of the bid list.
 */
package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TitleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.height = Dimension.value(40.dp)
        constrainAs.width = Dimension.matchParent
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
