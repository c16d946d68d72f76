/*
 * Constrains a content block to run from its parent's top to its parent's bottom, spanning
 * horizontally between the edges of a given reference. Its width stretches to fill that span and
 * its height wraps its content.
 */
package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraint(
    private val titleLayoutRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(titleLayoutRef.start)
        constrainAs.end.linkTo(titleLayoutRef.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
