/*
 * Constrains a 0.5dp-tall divider to span the parent's width and sit directly under the title
 * reference with no gap, when passed as a ConstraintLayout constrain block.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 分割线
 */
internal class DividerConstraints(private val titleLayoutRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        // Unlike the description, it ignores the title's horizontal edges.
        constraint.width = Dimension.matchParent
        constraint.height = Dimension.value(0.5.dp)
        constraint.start.linkTo(constraint.parent.start)
        constraint.top.linkTo(titleLayoutRef.bottom)
    }
}
