/*
 * Lays out a vertical segment from the parent's top edge down to the top of a dot, mirroring the
 * bottom segment so the two reach the dot from opposite sides.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 顶部时间点约束
 * 注释：用于定义顶部时间点的约束,包括位置和尺寸设置
 */
class TrackingTopConstraint(
    private val pointRef: ConstrainedLayoutReference  // 圆点引用
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Width wraps content and is centered by the dot's start and end; the filled height
        // becomes zero if the dot touches the parent's top.
        scope.width = Dimension.wrapContent
        // 设置高度为填充约束
        scope.height = Dimension.fillToConstraints
        scope.top.linkTo(scope.parent.top)  // 顶部边缘连接到父布局的顶部
        scope.start.linkTo(pointRef.start)  // 左边缘连接到圆点的左边缘
        scope.end.linkTo(pointRef.end)      // 右边缘连接到圆点的右边缘
        scope.bottom.linkTo(pointRef.top)   // 底部边缘连接到圆点的顶部
    }
}
