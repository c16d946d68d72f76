/*
 * Outlines a quarter disc centred on the top-right corner: the path follows the top and right
 * edges, then arcs back to the top-left corner, leaving the bottom-left area outside.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** 左上到右下的内切弧 */
class ArcFromTopStartToBottomEndShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val w = size.width
        // The arc radius comes from the width alone, so the arc starts at (w, w) and a straight
        // segment joins it from (w, h).
        val h = size.height
        path.lineTo(0f, 0f) // 左上角点
        path.lineTo(w, 0f) // 右上角点
        path.lineTo(w, h) // 右下角点

        // 以 (w, 0) 为圆心、w 为半径, 从底部扫到左侧
        path.arcTo(
            rect = Rect(0f, -w, w * 2, w),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f, // 扫过角度
            forceMoveTo = false // 从右下角点开始
        )
        path.close()
        return Outline.Generic(path)
    }
}
