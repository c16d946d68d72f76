/*
 * Draws one accident-type filter chip in a lazy list. It looks up the bean by index and checks
 * whether the bean's code is in the view model's accident-type selection to choose highlighted or
 * neutral colors. It then attaches a throttled click that passes the bean to the view model.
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

internal class AccidentTypeItemContent(val items: List<FilterCriteriaBean>, val viewModel: PhaseSaleCarListV3ViewModel) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be a valid position in items, or this lookup throws.
        val data = items[index]
        // Selection is decided by filterCode membership, so two beans sharing a code highlight
        // together.
        val carState = viewModel.mAccidentTypeSelected.contains(data.filterCode)
        // The click modifier is built through composed, so each chip remembers its own last-click
        // time and interaction source. Throttling therefore applies per chip with a 100 ms window,
        // and a fast click on one chip does not block another.
        CommonTextButton(modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background(
                color = if (carState) colorFFFDF0F1 else colorFFF7F7F7,
                shape = RoundedCornerShape(2.dp))
            .border(
                width = 0.5.dp,
                color = if (carState) colorFFE33342 else color00FFFFFF,
                shape = RoundedCornerShape(2.dp))
            .composed(factory = AccidentTypeThrottledClick(true, null, null, 100L, viewModel, data)
                    as @Composable Modifier.() -> Modifier),
            text = data.filterText,
            color = if (carState) colorFFE33342 else colorFF303133,
            fontSize = fontSize12
            )
    }
}
