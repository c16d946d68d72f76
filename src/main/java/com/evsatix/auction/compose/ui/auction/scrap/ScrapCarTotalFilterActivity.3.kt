package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF3F3F3
import com.evsatix.auction.compose.theme.ColorFFF6F6F6
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Strip of the currently selected filters; nothing is composed at all when mFilterRecord is empty,
 * so it takes no height.
 */
@Composable
private fun FilterCriteriaResetComponent(
    viewModel: ScrapCarTotalFilterViewModel,
) {
    // Only shown while at least one filter is selected
    if (viewModel.mFilterRecord.isNotEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = ColorFFF3F3F3),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each record is shown through its toString(), and these chips have no click action
            // here.
            items(viewModel.mFilterRecord) { item ->
                CommonTextButton(
                    text = item.toString(),
                    textColor = ColorFFFFFFFF,
                    modifier = Modifier
                        .background(
                            shape = RoundedCornerShape(4.dp),
                            color = ColorFFE33342
                        )
                        .padding(vertical = 5.5.dp, horizontal = 6.dp),
                    fontSize = FontSize14
                )
            }
        }
    }
}

/**
 * Left column of module labels; the position in mLabelList is the module index stored in
 * mCurrentModule.
 */
@Composable
private fun LeftButtonListComponent(
    viewModel: ScrapCarTotalFilterViewModel,
    scrollState: ScrollState,
    scope: CoroutineScope,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(87.5.dp)
            .background(
                color = ColorFFF6F6F6,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        viewModel.mLabelList.forEachIndexed { index, s ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .onThrottleClick {
                        // Select this module and bring the filter list back to the top
                        viewModel.mCurrentModule.intValue = index
                        // scrollTo is a suspend function, so it cannot run directly inside the
                        // click callback and needs the passed-in scope.
                        scope.launch {
                            // Switching modules resets the shared scroll state, so the next
                            // module's list starts at its top instead of the previous offset.
                            scrollState.scrollTo(0)
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 4.5dp indicator bar spanning the 55dp row height; it is red only for the
                // selected index and transparent otherwise.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            color = if (viewModel.mCurrentModule.intValue == index) ColorFFE33342 else Color00FFFFFF,
                        )
                )
                // Fills the remaining row width; the transparent background on unselected rows
                // lets the column's gray show through, so only the selected label looks white.
                CommonTextButton(
                    text = s,
                    textColor = ColorFF303133,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (viewModel.mCurrentModule.intValue == index) ColorFFFFFFFF else Color00FFFFFF,
                        ),
                    fontSize = FontSize14
                )
            }
        }
    }
}
