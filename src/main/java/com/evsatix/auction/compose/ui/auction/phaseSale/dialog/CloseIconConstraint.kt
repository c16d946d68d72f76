/*
 * Constraint block for the close icon: a fixed 25dp square linked to the parent's end edge with a
 * 5dp margin.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CloseIconConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.value(25.dp)
            height = Dimension.value(25.dp)
            end.linkTo(parent.end, margin = 5.dp) // 到尾部连接到parent
            top.linkTo(parent.top) // 到顶部连接到parent
            // Linking both top and bottom with no margin centres the icon vertically in the
            // parent.
            bottom.linkTo(parent.bottom) // 到底部连接到parent
        }
    }
}
