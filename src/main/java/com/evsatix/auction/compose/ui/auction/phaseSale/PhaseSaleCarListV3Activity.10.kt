package com.evsatix.auction.compose.ui.auction.phaseSale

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
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/*
 * Filter criteria reset component: a row of the current filter entries with a
 * reset button on the right. Shown only while a filter is set.
 */

@Composable
private fun FilterCriteriaResetComponent(viewModel: PhaseSaleCarListV3ViewModel) {
    // With no filter entries the bar takes no space at all.
    if (viewModel.mFilterRecord.isNotEmpty()) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = ColorFFF3F3F3),
            contentAlignment = Alignment.CenterEnd
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 49.5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                items(
                    count = viewModel.mFilterRecord.size,
                    key = null,
                    contentType = {
                        null
                    },
                    itemContent = {
                        var value = viewModel.mFilterRecord[it]
                        var isMin = false
                        value = if (value.contains("-")) {
                            // A range such as "5-10" shows both bounds formatted; a range starting
                            // at "0", such as "0-5", shows only the upper bound with "以下". A value
                            // with no dash, such as "10", is shown with "以上".
                            val split = value.split("-")
                            isMin = split[0] == "0"
                            if (isMin) {
                                split[1].toDoubleOrNull()?.toWtString() + "以下"
                            } else {
                                split[0].toDoubleOrNull()?.toWtString() + "-" + split[1].toDoubleOrNull()
                                    ?.toWtString()
                            }
                        } else value.toDoubleOrNull()?.toWtString() + "以上"
                        FilterCriteriaItem(
                            value = value,
                            Clickable = !(it == viewModel.mFilterRecord.size - 1 || isMin)
                        ) {
                            // Each call reads the entry now at index it, so the three calls drop
                            // that entry and the two after it (remove takes the first equal value,
                            // so an earlier duplicate would go instead).
                            viewModel.mFilterRecord.remove(viewModel.mFilterRecord[it])
                            viewModel.mFilterRecord.remove(viewModel.mFilterRecord[it])
                            viewModel.mFilterRecord.remove(viewModel.mFilterRecord[it])
                            viewModel.updateFilterRecord()
                            // Page goes back to 0 before reloading so the changed filter is
                            // fetched from the first page.
                            viewModel.mCurrentPage = 0
                            viewModel.getPhaseSaleCarList()
                        }
                    }
                )
            }

            Row(
                modifier = Modifier
                    .width(49.5.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.Top
            ) {
                // Shadow on the left edge of the reset button
                Spacer(
                    Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color00000000,
                                    Color14000000
                                ),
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
                        .onThrottleClick {
                            // Removes every filter entry, which also hides this whole bar at the
                            // next recomposition.
                            viewModel.mFilterRecord.clear()
                            viewModel.updateFilterRecord()
                            viewModel.mCurrentPage = 0
                            viewModel.getPhaseSaleCarList()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "重置",
                        color = ColorFF303133,
                        fontSize = fontSize12
                    )
                }
            }
        }

    }
}
