package com.evsatix.auction.compose.ui.saleCar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 全宽顶部左约束。
 */
val FullWidthTopStartConstraint: ConstrainScope.() -> Unit = {
    width = Dimension.matchParent
    height = Dimension.wrapContent
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
