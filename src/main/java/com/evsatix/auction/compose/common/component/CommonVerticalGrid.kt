/*
 * Arranges items into rows of a fixed column count inside a Column, passing each item to
 * itemContent in an equal-width cell. Cells past the end of the list become empty weighted boxes,
 * so a short last row keeps the same column widths.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 通用的网格组件复用
 *
 * @param items 数据集合列表，使用泛型，所以可以传递任意类型数据
 * @param columns 每行的列数，默认2列
 * @param horizontalSpacing item之间的水平间距，默认 8.dp
 * @param verticalSpacing item之间的垂直间距，默认 8.dp
 * @param isLastRowEqual 默认 true，当前布局中未使用
 * @param itemContent 具体item显示内容，以参数形式拓展显示
 */
@Composable
fun <T> CommonVerticalGrid(
    items: List<T>,
    modifier: Modifier = Modifier,
    columns: Int = 2,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 8.dp,
    isLastRowEqual: Boolean = true,
    itemContent: @Composable (T) -> Unit,
) {
    Column(modifier = modifier) {
        // Ceiling division: 5 items in 2 columns gives 2 full rows plus 1 for the remainder, so 3
        // rows.
        val rows = (items.size / columns) + (if (items.size % columns > 0) 1 else 0)

        for (rowIndex in 0 until rows) {
            // Spacers go only between rows, so no gap appears above the first row.
            if (rowIndex > 0) {
                Spacer(Modifier.height(verticalSpacing))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                repeat(columns) { columnIndex ->
                    if (columnIndex > 0) {
                        Spacer(Modifier.width(horizontalSpacing))
                    }

                    // Row-major position: with 2 columns, row 2 column 1 maps to index 5.
                    val index = rowIndex * columns + columnIndex
                    if (index >= items.size) {
                        // 空位占位，保持每列宽度一致
                        Box(modifier = Modifier.weight(1f))
                    } else {
                        // Weight 1f on every cell, filled or empty, splits the width left after
                        // the spacers evenly.
                        Box(modifier = Modifier.weight(1f)) {
                            itemContent(items[index])
                        }
                    }
                }

            }
        }

    }

}
