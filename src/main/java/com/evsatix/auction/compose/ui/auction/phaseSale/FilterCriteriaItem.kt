/*
 * Renders one removable filter chip for a lazy list: the entry at the given index supplies the
 * text, and tapping the row removes that criterion through the view model. Rows are built by
 * calling the instance inside a LazyItemScope with each index. The FilterCriteriaOnClick modifier
 * wraps the white background, height and padding, so the whole chip is the tap target.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

internal class FilterCriteriaItem(
    private val items: List<FilterCriteriaBean>,
    private val viewModel: PhaseSaleTotalFilterViewModel
) {

    @Composable
    operator fun LazyItemScope.invoke(
        index: Int,
    ) {
        // Indexes straight into items, so index must lie in 0 until items.size or this throws.
        val filterCriteriaBean: FilterCriteriaBean = items[index]
        // The click handler is enabled, has no label or role, and drops taps that come within 100
        // ms of the last handled one.
        Row(
            modifier = FilterCriteriaOnClick(
                true,
                null,
                null,
                100,
                viewModel, filterCriteriaBean
            ).invoke(
                Modifier
                    .background(
                        colorFFFFFFFF,
                        RoundedCornerShape(2.dp)
                    )
                    .height(23.dp)
                    .padding(start = 5.dp, end = 2.dp)
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = filterCriteriaBean.filterText,
                color = colorFF303133,
                fontSize = fontSize12
            )
            // The icon has no click handler of its own, so a tap on it is handled by the row.
            Image(
                painterResource(R.drawable.icon_close_666666),
                contentDescription = "删除${filterCriteriaBean.filterText}筛选项",
                modifier = Modifier.size(14.dp)
            )
        }
    }
}
