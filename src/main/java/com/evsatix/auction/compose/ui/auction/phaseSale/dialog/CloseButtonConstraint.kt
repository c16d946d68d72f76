/*
 * Holds the constraint for the dialog's close icon, built from the header's reference. It makes
 * the icon a fixed 25dp square, 12dp in from the header's end and centred vertically on it.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CloseButtonConstraint(private val titleLayoutRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.value(25.dp)  // 限制宽度 25
            height = Dimension.value(25.dp)  // 限制高度 25
            // Because the top and bottom both link to the header, the icon is centred vertically
            // in it: for the 57dp band that leaves (57 - 25) / 2 = 16dp above and below.
            end.linkTo(titleLayoutRef.end, 12.dp)
            top.linkTo(titleLayoutRef.top)
            bottom.linkTo(titleLayoutRef.bottom)
        }
    }
}
