/*
 * Draws one removable filter tag in a lazy list: a white, rounded row showing the item's
 * filterText followed by a close icon. A tap anywhere on the row, throttled by onThrottleClick
 * with a 100 ms time, asks the view model to remove that single filter item.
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
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

class FilterCriteriaResetItemContent(
	private val items: List<FilterCriteriaBean>,
	private val viewModel: PhaseSaleCarListV3ViewModel,
) {
	@Composable
	operator fun invoke(
		scope: LazyItemScope,
		index: Int,
	) {
		val item = items[index]
		Row(
			Modifier
				.background(color = colorFFFFFFFF, RoundedCornerShape(2.dp))
				.height(23.dp)
				.padding(start = 5.dp, end = 2.dp)
				.onThrottleClick(time = 100L) {
					// The click captures the item read at composition, so it removes the filter
					// shown in this row.
					viewModel.removeFilterOneItem(item)
				},
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
		) {
			Text(
				text = item.filterText,
				color = colorFF303133,
				fontSize = fontSize12,
			)
			Image(
				painter = painterResource(R.drawable.icon_close_666666),
				contentDescription = "删除${item.filterText}筛选项",
				modifier = Modifier.size(14.dp),
			)
		}
	}
}
