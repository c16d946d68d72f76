/*
 * Constraint block for the dialog title: wrap-content size, linked to all four parent edges with
 * 15dp margins at start and end and 13dp margins at top and bottom.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object QuoteTextConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // With wrap-content size, the paired links centre the text between the margins instead
            // of stretching it.
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            start.linkTo(parent.start, margin = 15.dp) // 从头部连接到parent
            end.linkTo(parent.end, margin = 15.dp) // 到尾部连接到parent
            top.linkTo(parent.top, margin = 13.dp) // 到顶部连接到parent
            bottom.linkTo(parent.bottom, margin = 13.dp) // 到底部连接到parent
        }
    }
}
