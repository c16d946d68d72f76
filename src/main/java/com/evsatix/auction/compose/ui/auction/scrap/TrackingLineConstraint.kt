/*
 * Places a fixed 2dp by 27.5dp line directly below a content box, as a constraint block that the
 * layout calls with its scope.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 跟踪线约束
 * 注释：用于定义跟踪线部分的约束,包括上边界、起始位置和尺寸设置
 */
class TrackingLineConstraint(
    private val contentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Only top and start are linked, so the line sits flush with the content's left edge instead
     * of being centered, and its size never depends on the parent.
     */
    override fun invoke(scope: ConstrainScope) {
        // 设置跟踪线的宽度和高度
        scope.width = Dimension.value(2.dp)  // 跟踪线宽度为2dp
        scope.height = Dimension.value(27.5.dp)  // 跟踪线高度为27.5dp

        // 垂直约束 - 连接到内容框的底部
        scope.top.linkTo(contentRef.bottom)  // 上边缘连接到内容框底部

        // 水平约束 - 起始位置对齐到内容框
        scope.start.linkTo(contentRef.start)  // 左边缘连接到内容框左边缘
    }
}
