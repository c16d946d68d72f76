package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 确定按钮上方分割线约束
 */
class YesButtonConstraints(private val yesLayoutRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.matchParent
        constrainAs.height = Dimension.value(0.5.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Only the bottom is linked vertically, so the line moves with the button. matchParent
        // sets the width without an end link.
        constrainAs.bottom.linkTo(yesLayoutRef.top, 10.dp)
    }
}
