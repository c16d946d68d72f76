/*
 * Sizes a fixed 2dp by 30dp vertical bar and hangs it directly below the yongJinRef item, with its
 * start edge aligned to that item's start and no margin.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CommissionDividerConstraint(
    private val yongJinRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        width = Dimension.value(2.dp)
        height = Dimension.value(30.dp)
        top.linkTo(yongJinRef.bottom)
        start.linkTo(yongJinRef.start)
    }
}
