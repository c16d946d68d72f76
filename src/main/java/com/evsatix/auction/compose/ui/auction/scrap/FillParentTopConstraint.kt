/*
 * Makes the constrained element match its parent in width and height, and anchors its top to the
 * parent's top, as a reusable ConstrainScope lambda.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            height = Dimension.matchParent
            width = Dimension.matchParent
            top.linkTo(parent.top)
        }
    }
}
