/*
 * Pins an element 10dp in from the parent's end, sized to its own content, and vertically centres
 * it on the title.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

 class CarTransactionEndConstraints (private val titleRef:ConstrainedLayoutReference):Function1<ConstrainScope,Unit>{
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            end.linkTo(parent.end,10.dp)
            // With both top and bottom linked to the title, the element stays centred on the title
            // even when their heights differ.
            top.linkTo(titleRef.top)
            bottom.linkTo(titleRef.bottom)
        }
    }
}
