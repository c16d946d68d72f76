/*
 * A reusable constrain block that sizes an element to its content and centers it in its parent.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Centers an item's content inside its row, with horizontal margins.
internal object ItemConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // Paired start and end links center it; in a 300dp-wide parent it centers within the
            // middle 270dp.
            start.linkTo(parent.start, 15.dp)
            end.linkTo(parent.end, 15.dp)
            // Paired top and bottom links center it vertically, with no margin.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
