/*
 * Pins an element to the parent's top-start corner, with the parent's full width and its content's
 * own height.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FullWidthTopStartConstraint: Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
