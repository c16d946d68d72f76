/*
 * Builds the constrain block for a tracking item's value box, taking the title's ref so the box
 * can be placed directly beneath it.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ValueConstraint(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // 宽高
            this.width = Dimension.Companion.fillToConstraints
            this.height = Dimension.Companion.wrapContent
            
            // 横向约束
            this.start.linkTo(
                anchor = this.parent.start,
                margin = 41.dp
            )
            this.end.linkTo(
                anchor = this.parent.end,
                margin = 14.5f.dp
            )
            
            // 纵向约束
            this.top.linkTo(
                anchor = titleRef.bottom,
                margin = 3.5f.dp
            )
        }
    }
}
