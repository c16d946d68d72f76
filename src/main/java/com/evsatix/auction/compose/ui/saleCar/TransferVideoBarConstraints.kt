/*
 * Sets up a 2 dp wide, 30 dp tall vertical bar that starts at the bottom of the video element.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TransferVideoBarConstraints(
    private val transferVideoRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.value(2.dp)
        scope.height = Dimension.value(30.dp)
        // With no bottom link, the fixed 30 dp height holds. The bar aligns with the video
        // element's start edge.
        scope.top.linkTo(transferVideoRef.bottom)
        scope.start.linkTo(transferVideoRef.start)
    }
}
