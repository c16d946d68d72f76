/*
 * Draws one service-life option inside a lazy list for ScrapCarListV2ViwModel. It looks up the
 * bean at index and shows it as a 61×25dp chip, red-styled when the bean's filterCode is in
 * mServiceLifeSelected; a tap hands the bean to setFilterItem.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.onThrottleClick

@Composable
fun LazyItemScope.ServiceLifeFilterItem(
    index: Int,
    items: List<FilterCriteriaBean>,
    viewModel: ScrapCarListV2ViwModel
) {
    // index must lie within items; an out-of-range index throws IndexOutOfBoundsException.
    val bean = items[index]
    // Selection is matched by filterCode, so beans sharing a code are highlighted together.
    val isSelected = viewModel.mServiceLifeSelected.contains(bean.filterCode)
    CommonTextButton(
        text = bean.filterText,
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
            .onThrottleClick(time = 100L) {
                // setFilterItem receives the whole bean rather than only its code.
                viewModel.setFilterItem(bean)
            }
    )
}
