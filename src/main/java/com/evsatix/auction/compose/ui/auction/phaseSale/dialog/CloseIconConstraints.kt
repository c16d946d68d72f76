/*
 * Constraint block that gives an element a fixed 25 dp square and places it 12 dp inside the
 * trailing edge of the element referenced by titleLayoutRef.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CloseIconConstraints(private val titleLayoutRef:ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.value(25.dp)
            height = Dimension.value(25.dp)
            end.linkTo(titleLayoutRef.end, margin = 12.dp)
            // Linking both top and bottom to the title centres the icon vertically within the
            // title's height.
            top.linkTo(titleLayoutRef.top)
            bottom.linkTo(titleLayoutRef.bottom)
        }
    }
}
