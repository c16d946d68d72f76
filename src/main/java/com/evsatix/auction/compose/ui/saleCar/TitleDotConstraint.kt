/*
 * Sizes an 11dp square dot and centres it vertically on the title by linking both its top and
 * bottom.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TitleDotConstraint(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.value(11.dp)
        constrainAs.height = Dimension.value(11.dp)
        constrainAs.top.linkTo(titleRef.top)
        constrainAs.bottom.linkTo(titleRef.bottom)
        // Linking start to the parent and end to the title's start centres the dot horizontally in
        // that gap.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(titleRef.start)
    }
}
