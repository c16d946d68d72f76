/*
 * Pins the end-time strip to the bottom of a scrap car item with a fixed 20dp height and the
 * parent's full width.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 *   废车车辆列表车辆结束时间portal 约束
 */
object ScrapCarItemBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {

            this.height = Dimension.value(20.dp)
            this.width = Dimension.matchParent
            bottom.linkTo(parent.bottom)
        }
    }
}
