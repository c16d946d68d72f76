/*
 * Supplies the constrain block for a tracking item's title: sized to its content, placed 41dp in
 * from the parent's start and flush with the parent's top.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TitleConstraint : (ConstrainScope) -> Unit {
    
    /**
     * The 41dp start margin matches ValueConstraint's, so the title and the value box share one
     * left edge.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // 宽高
            this.width = Dimension.Companion.wrapContent
            this.height = Dimension.Companion.wrapContent
            
            // 横向约束
            this.start.linkTo(
                anchor = this.parent.start,
                margin = 41.dp
            )
            
            // 纵向约束
            this.top.linkTo(
                anchor = this.parent.top
            )
        }
    }
}
