/*
 * Draws one chip in the defeated-order status filter. The chip's label and selection come from the
 * Triple at items[index], and a tap passes that Triple to the view model. The chip counts as
 * selected when the view model's current status value equals the Triple's second element.
 * Selection switches the background, border and text colors together.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

internal class DefeatOrderStatusFilterItemContent(
    private val items: Array<Any?>,
    private val viewModel: BeatAuctionViewModel
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // This cast is unchecked, so items must hold Triple<String, String, String> entries. The
        // first element is the label shown and the second is the filter value; the third is not
        // read here.
        val sourceData = items[index] as Triple<String, String, String>
        // The filter value is compared with equals.
        val selected = viewModel.mDefeatOrderStatusSelected.value == sourceData.second
        // When the chip is not selected, its border is drawn in color00FFFFFF, so both states keep
        // the same size and only the colors change.
        CommonTextButton(
            text = sourceData.first,
            modifier = Modifier
                .background(
                    color = if (selected) colorFFFDF0F1 else colorFFF7F7F7,
                    shape = RoundedCornerShape(2.dp)
                )
                .border(
                    width = 0.5.dp,
                    color = if (selected) colorFFE33342 else color00FFFFFF,
                    shape = RoundedCornerShape(2.dp)
                )
                .padding(
                    horizontal = 5.dp,
                    vertical = 2.dp
                ).onThrottleClick(
                    time = 100L
                ) {
                    // The whole Triple is passed, so the view model receives the label, the value
                    // and the third element.
                    viewModel.setFilterItem(sourceData)
                },
            color = if (selected) colorFFE33342 else colorFF303133,
            fontSize = fontSize12,
        )
    }
}
