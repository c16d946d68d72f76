/*
 * Positions a description element in a ConstraintLayout, horizontally inset inside a title
 * reference and vertically bounded by the parent, when passed as that element's constrain block.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DescriptionConstraints(private val titleLayoutRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.width = Dimension.fillToConstraints
        constraintScope.height = Dimension.wrapContent
        constraintScope.top.linkTo(
            constraintScope.parent.top
        )
        // Width comes from these two links: with fillToConstraints, a 300dp-wide title gives a
        // 270dp-wide description, inset 15dp on each side.
        constraintScope.start.linkTo(
            titleLayoutRef.start, margin = 15.dp
        )
        constraintScope.end.linkTo(
            titleLayoutRef.end, margin = 15.dp
        )

        constraintScope.bottom.linkTo(
            constraintScope.parent.bottom, margin = 20.dp
        )
    }
}
