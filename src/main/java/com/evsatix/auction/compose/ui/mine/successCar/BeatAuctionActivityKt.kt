package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity

@Composable
private fun TabComponent(context: Context, model: BeatAuctionViewModel) {
    //顶部tab
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        model.mPageTabData.forEachIndexed { index, s ->
            val selected = model.mCurrentTabIndex.intValue == index
            // Keyed on index, model and context so the same lambda is reused across
            // recompositions. The size check inside runs at click time, so it follows the current
            // tab list. With a single tab, index 0 is also the last one and opens the list screen.
            val onTabClick = remember(index, model, context) {
                {
                    // The last tab opens the auction success list instead of switching pages
                    if (index == model.mPageTabData.size - 1) {
                        context.startActivity(
                            AuctionSuccessListActivity.newInstance(context)
                        )
                    } else {
                        model.changePageTab(index)
                    }
                }
            }
            TabItemComponent(s, selected, onTabClick)
        }
    }
}

@Composable
private fun TabItemComponent(
    tabTitle: String,
    selected: Boolean,
    onTabClick: () -> Unit
) {
    Column(
        modifier = Modifier.composed {
            // composed gives each tab its own click timestamp. Starting at 0 means the first click
            // always passes.
            val lastClickTime = remember { mutableLongStateOf(0L) }
            // A null indication means no ripple is shown when the tab is pressed.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onClickLabel = null,
                role = null
            ) {
                // Ignore clicks arriving within 100 ms of the previous one
                val now = System.currentTimeMillis()
                // Only accepted clicks update the timestamp. With clicks at 1000, 1060 and 1120
                // ms, the one at 1060 is dropped and 1120 passes, because it is measured against
                // 1000.
                if (now - lastClickTime.longValue >= 100L) {
                    lastClickTime.longValue = now
                    onTabClick()
                }
            }
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonText(
            text = tabTitle,
            textColor = colorFF303133,
            fontSize = fontSize14,
            fontWeight = if (selected) {
                FontWeight.Bold
            } else FontWeight.Normal
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The divider is drawn for every tab and only its colour changes, so selecting a tab does
        // not change any tab's height.
        HorizontalDivider(
            modifier = Modifier
                .width(20.dp)
                .clip(RoundedCornerShape(1.dp)),
            thickness = 2.dp,
            color = if (selected) {
                colorFFE33342
            } else {
                color00FFFFFF
            }
        )
    }
}
