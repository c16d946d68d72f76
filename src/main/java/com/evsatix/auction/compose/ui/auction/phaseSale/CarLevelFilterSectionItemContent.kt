/*
 * Renders one car-level filter chip in a lazy list. The item at the given index is looked up, and
 * its filterCode picks which button composable draws it. Each button receives the shared view
 * model and the item.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

class CarLevelFilterSectionItemContent(
	private val items: List<FilterCriteriaBean>,
	private val viewModel: PhaseSaleCarListV3ViewModel,
) {
	@Composable
	operator fun invoke(
		scope: LazyItemScope,
		index: Int,
	) {
		val item = items[index]
		// Codes "0", "1", "2" and "5" share the simple button. Any other code renders nothing, and
		// an index outside items throws.
		when (item.filterCode) {
			"0",
			"1",
			"2",
			"5",
				-> {
				CarLevelSimpleButton(
					viewModel,
					item,
				)
			}
			"3" -> {
				CarLevelPaoButton(
					viewModel,
					item,
				)
			}
			"4" -> {
				CarLevelSUVButton(
					viewModel,
					item,
				)
			}
			"6" -> {
				CarLevelJiaoButton(
					viewModel,
					item,
				)
			}
			"7" -> {
				CarLevelShangButton(
					viewModel,
					item,
				)
			}
		}
	}
}
