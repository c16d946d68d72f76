/*
 * Constrains a bar 46.5 dp tall. It spans the parent's width less 15 dp on each side and sits 20
 * dp above the parent's bottom.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/***
 * 约束视图
 */
internal object ConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            height = Dimension.value(46.5.dp)
            // fillToConstraints sizes the width from the start and end links below, not from the
            // content.
            width = Dimension.fillToConstraints
            start.linkTo(parent.start, margin = 15.dp)
            end.linkTo(parent.end, margin = 15.dp)
            bottom.linkTo(parent.bottom, margin = 20.dp)
        }
    }
}
