/*
 * Sizes a 15dp square icon and places it next to a title, as a constraint block that the layout
 * calls with its scope.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 跟踪图标约束
 * 注释：用于定义跟踪图标的约束,包括尺寸和位置设置
 */
class TrackingIconConstraint(
    private val titleRef: ConstrainedLayoutReference   // 标题文本引用
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // 设置跟踪图标的宽度和高度
        scope.width = Dimension.value(15.dp)  // 跟踪图标宽度为15dp
        scope.height = Dimension.value(15.dp)  // 跟踪图标高度为15dp

        // 垂直约束 - 与标题文本顶部和底部对齐
        scope.top.linkTo(titleRef.top)       // 上边缘连接到标题顶部
        scope.bottom.linkTo(titleRef.bottom) // 下边缘连接到标题底部

        // 水平约束 - 起始位置对齐到父布局，结束位置对齐到标题文本
        scope.start.linkTo(scope.parent.start)  // 左边缘连接到父布局左边缘
        // Width is fixed and both horizontal edges are linked, so the icon centers in the gap
        // between the parent's start and the title's start, and centers vertically on the title.
        scope.end.linkTo(titleRef.start)        // 右边缘连接到标题左边缘
    }
}
