/*
 * Pins a 40dp-high bar to the bottom of its parent, 10dp above the edge; one shared object serves
 * every caller.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 底部按钮栏布局约束
 */
object BottomBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.height = Dimension.value(40.dp)
        // fillToConstraints makes the width the space between the 16dp start and end links, so the
        // bar spans the parent minus 32dp.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 10.dp)
    }

}
