/*
 * Sizes a dot at 11 by 11 dp and centers it vertically on the given title reference. Its rules
 * match the title dot exactly.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TransferDotConstraints(
    private val titleRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.value(11.dp)
        scope.height = Dimension.value(11.dp)
        scope.top.linkTo(titleRef.top)
        scope.bottom.linkTo(titleRef.bottom)
        scope.start.linkTo(scope.parent.start)
        // Linking the start to the parent and the end to the title's start centers the dot
        // horizontally in the space before the title.
        scope.end.linkTo(titleRef.start)
    }
}
