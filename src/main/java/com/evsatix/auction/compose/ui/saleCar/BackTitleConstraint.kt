/*
 * Sets the title's start at the back icon's end and its end 16 dp before the parent's end, and
 * gives it the icon's vertical bounds.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 标题布局约束：依赖返回图标参照物，自动填充剩余空间。
 */
class BackTitleConstraint(
    private val backIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // fillToConstraints makes the width exactly the span between the start and end links.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
        scope.start.linkTo(backIcon.end)
        scope.end.linkTo(scope.parent.end, margin = 16.dp)
        // Linking both top and bottom to the icon centers the wrap-content title vertically
        // against it.
        scope.top.linkTo(backIcon.top)
        scope.bottom.linkTo(backIcon.bottom)
    }
}
