package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

// Top bar: back button followed by the row of five filter tabs with their counts.
@Composable
private fun TopAppBarComponent(viewModel: MinePreferenceListViewModel, onBackClick: () -> Unit) {
    // Background comes before statusBarsPadding, so the white fill also covers the area behind the
    // status bar, while the content sits below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorFFFFFFFF)
            .statusBarsPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(5.dp))
        // Size 30 and then padding 5 leaves a 20dp icon inside a 30dp tap area. The offset only
        // moves where it is drawn, 8dp lower than the row's centre. Because clickDelay comes after
        // the offset, the tap area moves with it.
        Image(
            painter = painterResource(R.drawable.icon_arrow_left_black),
            contentDescription = "从期车列表返回",
            modifier = Modifier
                .size(30.dp)
                .padding(5.dp)
                .offset(y = 8.dp)
                .clickDelay { onBackClick() }
        )
        // Weight 1 lets the tabs take all the width left after the 5dp spacer and the 30dp back
        // button.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(12.5.dp)
        ) {
            // Each tab writes its own fixed index from 0 to 4 and is selected only when
            // topTitleSelected equals that index.
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 0 },
                viewModel.topTitleSelected.intValue == 0,
                "全部",
                viewModel.topTitleTotalCount.intValue
            )
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 1 },
                viewModel.topTitleSelected.intValue == 1,
                "未浏览",
                viewModel.topTitleUnreadCount.intValue
            )
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 2 },
                viewModel.topTitleSelected.intValue == 2,
                "已浏览",
                viewModel.topTitleReadCount.intValue
            )
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 3 },
                viewModel.topTitleSelected.intValue == 3,
                "未报价",
                viewModel.topTitleNotQuotedCount.intValue
            )
            TopTitleTabItemComponent(
                Modifier.onClick { viewModel.topTitleSelected.intValue = 4 },
                viewModel.topTitleSelected.intValue == 4,
                "已报价",
                viewModel.topTitleQuotedCount.intValue
            )
        }
    }
}
