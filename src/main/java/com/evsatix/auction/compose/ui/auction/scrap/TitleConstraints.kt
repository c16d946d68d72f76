/*
 * Stretches a title between the back icon's end and the collection icon's start, and centres it
 * vertically within the back icon's top and bottom.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(
    private val backIcon: ConstrainedLayoutReference,
    private val collectionIcon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
        scope.start.linkTo(backIcon.end)
        // If the collection icon is gone, goneMargin replaces the 30 dp gap with 0 dp.
        scope.end.linkTo(collectionIcon.start, margin = 30.dp, goneMargin = 0.dp)
        scope.top.linkTo(backIcon.top)
        scope.bottom.linkTo(backIcon.bottom)
    }
}
