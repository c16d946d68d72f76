/*
 * Draws one removable filter chip inside a lazy list. The chip is a white, rounded row showing the
 * criterion's filterText and a close icon. Tapping anywhere in the padded content area removes
 * that criterion through MinePreferenceFilterViewModel, with a 100 ms throttle.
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
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

/**
 * This class holds the full list and the view model, so the list's item callback only needs to
 * pass an index.
 */
internal class FilterCriteriaItemContent(
    val items: List<FilterCriteriaBean>,
    val viewModel: MinePreferenceFilterViewModel,
) {
    /**
     * The caller must pass an index inside items, or the lookup throws.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val recordBean = items[index]
        // The background comes before the padding, so it covers the whole 23 dp chip. The
        // clickable comes after the padding, so the 5 dp start and 2 dp end insets do not respond
        // to taps.
        Row(modifier = Modifier
            .background(
                color = colorFFFFFFFF,
                shape = RoundedCornerShape(2.dp)
            )
            .height(23.dp)
            .padding(start = 5.dp, end = 2.dp)
            .FilterCriteriaResetOnClick(onClickTime = 100L, viewModel = viewModel, recordBean = recordBean),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // The label has no maximum line count or overflow setting, so long text is drawn as
            // given within the fixed height.
            Text(
                text = recordBean.filterText,
                fontSize = fontSize12,
                color = colorFF303133,
            )
            // The icon has no click handler of its own, so taps on it are handled by the row. Its
            // content description is built from filterText for accessibility.
            Image(
                painter = painterResource(R.drawable.icon_close_666666),
                contentDescription = "删除${recordBean.filterText}筛选项",
                modifier = Modifier.size(14.dp)
            )

        }
    }
}
