/*
 * Renders one sort option in a lazy list as a text button styled by whether it is selected. Each
 * item is a Triple read from items by index. Its first element is the label, and its second is
 * compared with viewModel.mDefeatSortSelected to decide selection. A click, throttled to at most
 * one per 100 ms, passes the whole Triple to viewModel.setFilterItem.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

class DefeatSortFilterItem(
    private val items: Array<Any?>,
    private val viewModel: BeatAuctionViewModel,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
            // Every item must be a Triple, or this cast throws ClassCastException.
            val sourceData = items[index] as Triple<String, String, String>
            // Selection matches only on the second element, so two options sharing that value both
            // appear selected.
            val isSelect = viewModel.mDefeatSortSelected.value == sourceData.second
            CommonTextButton(
                text = sourceData.first, color = if (isSelect) {
                    colorFFE33342
                } else {
                    colorFF303133
                }, fontSize = fontSize12, modifier = Modifier.background(
                    color = if (isSelect) colorFFFDF0F1 else colorFFF7F7F7, shape = RoundedCornerShape(
                        Dp(2.0f)
                    )
                ).border(
                    width = Dp(0.5f), color = if (isSelect) colorFFE33342 else
                        color00FFFFFF, shape = RoundedCornerShape(Dp(2.0f))
                ).padding(horizontal = Dp(5.0f), vertical = Dp(2.0f)).onThrottleClick(
                    enable = true, onClickLabel = null, role = null, time = 100L
                ) {
                    // The item passes the whole Triple, not just its second element, and does not
                    // change selection itself.
                    viewModel.setFilterItem(sourceData)
                }
            )
    }
}
