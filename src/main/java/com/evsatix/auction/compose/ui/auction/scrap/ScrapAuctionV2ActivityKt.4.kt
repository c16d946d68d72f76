package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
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
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

//必读内容区域
@Composable
private fun MustReadBeforeBiddingComponent(viewModel: ScrapAuctionV2ViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 15.5dp side padding matches the rich text below, so the first tab lines up with the
        // content's left edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab is fixed at 60dp, so its fillMaxWidth underline is also 60dp wide and
            // centred under the label. The index passed on click must match the index this tab
            // compares against: 0, 1 and 2 in order.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick { viewModel.updateReadBeforeBiddingIndex(0) }
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                // Reading intValue during composition makes all three tabs recompose when the
                // selected index changes, so only the matching tab turns bold and underlined.
                CommonText(
                    text = "争议解释", textColor = colorFF12151A,
                    textSize = fontSize14, fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 0)
                        FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                // The underline is always drawn, transparent when the tab is not selected, so
                // switching tabs never changes the row's height.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 0)
                        colorFFE33342 else color00FFFFFF,
                )
            }
            Spacer(modifier = Modifier.width(40.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick { viewModel.updateReadBeforeBiddingIndex(1) }
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "温馨提示", textColor = colorFF12151A,
                    textSize = fontSize14, fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 1)
                        FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 1)
                        colorFFE33342 else color00FFFFFF,
                )
            }
            Spacer(modifier = Modifier.width(40.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .width(60.dp)
                    .onThrottleClick { viewModel.updateReadBeforeBiddingIndex(2) }
            ) {
                Spacer(modifier = Modifier.height(6.5.dp))
                CommonText(
                    text = "售后须知", textColor = colorFF12151A,
                    textSize = fontSize14, fontWeight = if (viewModel.mReadBeforeBiddingIndex.intValue == 2)
                        FontWeight.Bold else FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 2.dp,
                    color = if (viewModel.mReadBeforeBiddingIndex.intValue == 2)
                        colorFFE33342 else color00FFFFFF,
                )
            }
        }
        // This thin full-width line sits directly under the 2dp indicators, with no spacer between
        // them.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The content comes from the view model's current HTML, so switching tabs only needs to
        // replace mReadBeforeBiddingContent. Each overflow callback overwrites
        // isShowReadBeforeBiddingMore with whether the text exceeded its height, so the flag
        // follows whichever content was rendered last.
        CommonRicheText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 15.5.dp),
            orgHtmlStr = viewModel.mReadBeforeBiddingContent.value,
            onOverflowCallback = { view ->
                val didOverflowHeight = view.didOverflowHeight
                viewModel.isShowReadBeforeBiddingMore.value = didOverflowHeight
            })
    }
}
