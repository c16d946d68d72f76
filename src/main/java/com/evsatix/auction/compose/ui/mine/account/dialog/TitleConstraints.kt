/*
 * Keeps the wrap-sized title 15dp in from each side and 13dp from the top and bottom.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TitleConstraints:(ConstrainScope)->Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.width = Dimension.wrapContent
        cs.height = Dimension.wrapContent
        cs.start.linkTo(anchor = cs.parent.start, margin = 15.dp)
        // Linking both start and end centres the text horizontally between the two anchors.
        cs.end.linkTo(anchor = cs.parent.end, margin = 15.dp)
        cs.top.linkTo(anchor = cs.parent.top, margin = 13.dp)
        cs.bottom.linkTo(anchor = cs.parent.bottom, margin = 13.dp)
    }
}
