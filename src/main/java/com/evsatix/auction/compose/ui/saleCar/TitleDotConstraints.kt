/*
 * Places an 11 by 11 dp dot level with the title. Its top and bottom are linked to the title's
 * edges.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TitleDotConstraints(
    private val titleRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.value(11.dp)
        scope.height = Dimension.value(11.dp)
        scope.top.linkTo(titleRef.top)
        scope.bottom.linkTo(titleRef.bottom)
        scope.start.linkTo(scope.parent.start)
        // The start is linked to the parent and the end to the title's start, so the dot sits
        // centered in the gap before the title.
        scope.end.linkTo(titleRef.start)
    }
}
