package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color14000000
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFCFCFCF
import com.evsatix.auction.compose.theme.colorFFE7220E
import com.evsatix.auction.compose.theme.colorFFF3F3F3
import com.evsatix.auction.compose.theme.colorFFFFEEEE
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Filter criteria bar with a reset control, shown only when filter records exist.
@Composable
private fun FilterCriteriaResetComponent(viewModel: ScrapCarListV2ViwModel) {
    // The whole bar, reset control included, is left out of composition when there are no filter
    // records, so reset is never offered with nothing to clear.
    if (viewModel.mFilterRecord.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = colorFFF3F3F3),

            contentAlignment = Alignment.CenterEnd
        ) {
            // The 49.5.dp end padding equals the reset column's width, so the last chip can scroll
            // fully clear of the overlaid reset control. The Box aligns that control to CenterEnd
            // on top of this row.
            LazyRow(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 49.5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                viewModel.mFilterRecord.let {
                    // Items are produced by index over the current records. Each chip's fill,
                    // border and text colour all follow its isSelected flag.
                    items(it.size) { index ->
                        Box(
                            modifier = Modifier
                                .height(24.dp)
                                .background(
                                    color = if (it[index].isSelected) {
                                        // A selected chip gets a tinted fill and a transparent
                                        // border, while an unselected one is transparent with a
                                        // 0.5.dp grey outline. Both use the same 4.dp corner shape
                                        // so the outline follows the fill.
                                        colorFFFFEEEE
                                    } else {
                                        color00000000
                                    },
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .border(
                                    border = BorderStroke(
                                        0.5.dp,
                                        if (it[index].isSelected) {
                                            color00000000
                                        } else {
                                            colorFFCFCFCF
                                        }
                                    ),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .animateItem()
                                .padding(horizontal = 8.dp)
                        ) {
                            // The 8.dp horizontal padding is applied after the border, so the text
                            // sits inside the outline rather than the outline hugging the text.
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = it[index].name,
                                color = if (it[index].isSelected) {
                                    colorFFE7220E
                                } else {
                                    colorFF303133
                                },
                                fontSize = fontSize12
                            )
                        }
                    }
                }
            }

            //重置按钮
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(49.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //左侧渐变阴影
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    color00000000,
                                    color14000000
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )
                // The opaque white fill hides chips scrolling underneath, and the 4.5.dp gradient
                // spacer to its left fades them in. The end padding comes after the background, so
                // the white still reaches the edge.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorFFFFFFFF)
                        .padding(end = 10.dp)
                        .onThrottleClick {
                            // Throttled, so rapid repeated taps do not trigger repeated resets.
                            resetFilterCriteria(viewModel)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "重置",
                        color = colorFF303133,
                        fontSize = fontSize12
                    )
                }
            }
        }
    }
}
