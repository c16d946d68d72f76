/*
 * Constrains an element 33dp in from the parent's start and flush with its top, sized to its
 * content.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * As an object it holds no references, so every caller shares this one block.
 */
object CarTransactionStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.apply{
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            start.linkTo(parent.start,33.dp)
            top.linkTo(parent.top,0.dp)
        }
    }
}
