/*
 * Draws one dashed horizontal line across the full width of a Canvas. Dp sizes are converted to
 * pixels with the current density before drawing, and the dash pattern alternates dashes of
 * dashInterval length with gaps of dashGap length.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    strokeWidth: Dp = 0.5.dp,
    dashInterval: Dp = 10.dp,
    dashGap: Dp = 8.dp
) {
    // 使用 LocalDensity 获取当前密度对象，用于 dp 值转换为 px
    val density = LocalDensity.current

    // 将 Dp 值转换为 px，后续使用在 canvas 绘制上
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    // With the defaults at density 2, this gives 20px dashes and 16px gaps.
    val dashIntervalPx = with(density) { dashInterval.toPx() }
    val dashGapPx = with(density) { dashGap.toPx() }

    // The canvas draws nothing visible unless the modifier gives it a width. The line runs from x
    // = 0 to size.width at y = 0, with the stroke centred on that top edge.
    Canvas(modifier = modifier) {
        // 定义路径效果，指定虚线的样式
        // 如果需要实线，可以传入一个 null 参数，这里使用虚线效果
        val pathEffect = PathEffect.dashPathEffect(
            // 定义虚线的样式，第一个值为每段线长度，第二个值为段间隔
            intervals = floatArrayOf(dashIntervalPx, dashGapPx),
            // 偏移量，通常设为 0
            phase = 0f
        )

        // 绘制虚线
        drawLine(
            // 设置画笔颜色
            color = color,
            // 定义线条起点坐标 (x,y:相对于画布左上角坐标系)
            start = Offset(0f, 0f),
            // 定义线条终点坐标，这里选择画布宽度
            end = Offset(size.width, 0f),
            // 线条宽度，可根据需要调整
            strokeWidth = strokeWidthPx,
            // 设置路径效果
            pathEffect = pathEffect
        )
    }
}
