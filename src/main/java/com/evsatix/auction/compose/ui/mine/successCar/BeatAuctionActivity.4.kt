package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.theme.Color00000000
import com.evsatix.auction.compose.theme.Color14000000
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFFF3F3F3
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * Horizontally scrolling bar of defeat-record filter chips, with a fixed reset button pinned at
 * its end.
 */
@Composable
private fun FilterCriteriaResetComponent(viewModel: BeatAuctionViewModel) {
    // With no defeat records the whole bar, including the reset button, is hidden.
    if (viewModel.mDefeatRecord.isNotEmpty()) {
        // 筛选条件区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = ColorFFF3F3F3),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The end padding equals the 49.5 dp width of the reset overlay drawn on top at
            // CenterEnd, so the last chip can scroll fully clear of it.
            LazyRow(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp, end = 49.5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                items(viewModel.mDefeatRecord) { record ->
                    DefeatRecordItem(record, viewModel)
                }
            }

            // Declared after the LazyRow so it draws over the chips. The 49.5 dp splits into the
            // 4.5 dp shadow and 45 dp for the button.
            Row(
                modifier = Modifier
                    .width(49.5.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
            ) {
                // Horizontal shadow fading in towards the reset button
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(Color00000000, Color14000000),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorFFFFFFFF)
                        .padding(end = 10.dp)
                        .onThrottleClick(100L) {
                            // Both filter stores are cleared before getDefeatedList is called, so
                            // the reload is requested only after the selections are gone.
                            viewModel.mSelectedTagIds.clear()
                            viewModel.mScreenConditionMap.clear()
                            viewModel.getDefeatedList()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(text = "重置", color = ColorFF303133, fontSize = FontSize12)
                }
            }
        }
    }
}
