/*
 * Constrains a block that wraps its content, with its sides inset 20 dp inside the sides of the
 * element held in titleLayoutRef.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraint(private val titleLayoutRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // fillToConstraints takes the width left between the two inset links: a 300 dp title
            // leaves 260 dp.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            start.linkTo(titleLayoutRef.start, 20.dp)
            end.linkTo(titleLayoutRef.end, 20.dp)
            // With both top and bottom linked to the parent, a shorter block is centred
            // vertically.
            bottom.linkTo(parent.bottom)
        }
    }
}
