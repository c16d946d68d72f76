/*
 * Draws one service-life filter option as a fixed 61 × 25 dp button inside a lazy list item. The
 * option is highlighted when its filterCode is in the view model's mServiceLifeSelected. Taps go
 * through FilterThrottleClickModifier, which passes the option to setFilterItem at most once per
 * 100 ms. Selection is read from the view model on each composition, so the look follows whatever
 * set it holds.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/**
 * 服务寿命筛选 LazyItemScope option 项。
 */
class ServiceLifeFilterItemContent(
    private val items: List<FilterCriteriaBean>,
    private val viewModel: PhaseSaleCarListV3ViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be valid for items, or the lookup throws.
        val optionItem = items[index]
        // One flag drives text, fill and border colour together. The unselected border is
        // transparent but still 0.5 dp, so the size does not shift when the option is selected.
        val isSelected =
            viewModel.mServiceLifeSelected.contains(optionItem.filterCode)
        // Modifier.composed is needed because the throttle modifier calls remember. It gives each
        // button its own last-click time.
        CommonTextButton(
            text = optionItem.filterText,
            color = if (isSelected) colorFFE33342 else colorFF303133,
            fontSize = fontSize12,
            modifier = Modifier
                .width(61.dp)
                .height(25.dp)
                .background(
                    color = if (isSelected) colorFFFDF0F1 else colorFFF7F7F7,
                    shape = RoundedCornerShape(2.dp)
                )
                .border(
                    width = 0.5.dp,
                    color = if (isSelected) colorFFE33342 else color00FFFFFF,
                    shape = RoundedCornerShape(2.dp)
                )
                .composed { FilterThrottleClickModifier(viewModel = viewModel, bean = optionItem)(this) }
        )
    }
}
