package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 返回图标尺寸及位置约束。
 */
val BackIconConstraint: ConstrainScope.() -> Unit = {
    width = Dimension.value(33.5.dp)
    height = Dimension.value(33.5.dp)
    top.linkTo(parent.top)
    start.linkTo(parent.start, margin = 10.dp)
    bottom.linkTo(parent.bottom)
}
