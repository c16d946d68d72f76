/*
 * Pins the status label to the parent's end with a 10 dp margin and centers it vertically on the
 * title row.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

//本车过户状态
class TransferStatusTitleConstraint(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            end.linkTo(parent.end, margin = 10.dp)
            // Linking both top and bottom to titleRef is what centers it vertically.
            top.linkTo(titleRef.top)
            bottom.linkTo(titleRef.bottom)
        }
    }

}
