package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonRicheText
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// The MustReadBeforeBiddingComponent composable shows the three tabs of the
// must-read notes and the rich text body for the selected tab.
@Composable
private fun MustReadBeforeBiddingComponent(viewModel: PhaseSaleAuctionV3ViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The tabs take a fixed width: 3 × 60dp plus 2 × 40dp gaps = 260dp, plus 15.5dp padding on
        // each side = 291dp in total.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.5.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick(100L) {
                        // Each tab passes its own index (0, 1, 2). The bold label and red
                        // underline are read back from mReadBeforeBiddingIndex, so this index must
                        // match the one compared in the same column.
                        viewModel.updateReadBeforeBiddingContent(0)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))

                CommonText(
                    text = "争议解释",
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = (if (viewModel.mReadBeforeBiddingIndex.intValue == 0) FontWeight.Bold else FontWeight.Normal)
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                // The unselected tab still draws its 2dp divider, only in color00FFFFFF, so every
                // tab keeps the same height and the labels do not shift when the selection moves.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 0) colorFFE33342 else color00FFFFFF
                )

            }
            Spacer(modifier = Modifier.width(40.dp))
            Column(
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick(100L) {
                        viewModel.updateReadBeforeBiddingContent(1)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "温馨提示",
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 1) FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 1) colorFFE33342 else color00FFFFFF
                )
            }
            Spacer(modifier = Modifier.width(40.dp))
            Column(
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick(100L) {
                        viewModel.updateReadBeforeBiddingContent(2)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "售后须知",
                    color = colorFF12151A,
                    fontSize = fontSize14,
                    fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 2) FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 2) colorFFE33342 else color00FFFFFF
                )
            }
        }
        // This full-width 0.5dp line runs under all three tabs, and the selected tab's 2dp
        // underline sits directly on it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        // The body below takes the same 15.5dp side padding as the tab row, so its text lines up
        // with the first tab.
        Spacer(modifier = Modifier.height(16.dp))
        //竞拍前必读内容，富文本
        CommonRicheText(
            text = viewModel.mReadBeforeBiddingContent.value,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 15.5.dp),
            callBack = remember(viewModel) {
                {
                    // Reports whether the rich text was cut off at its height, so the "more" state
                    // follows the rendered text rather than its length. remember(viewModel) keeps
                    // the same callback instance until the view model changes.
                    viewModel.isShowReadBeforeBiddingMore.value = it.didOverflowHeight
                }
            })
    }
}
