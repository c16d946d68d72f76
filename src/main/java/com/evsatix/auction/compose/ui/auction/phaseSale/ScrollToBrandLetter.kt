/*
 * Scrolls a lazy list to the group title whose text equals the given letter, using positions in
 * the view model's brand data as list indices.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.lazy.LazyListState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupTitleBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleBrandFilterViewModel

/**
 * 滚动到指定品牌字母位置
 */
suspend fun scrollToBrandLetter(
    viewModel: PhaseSaleBrandFilterViewModel,
    lazyListState: LazyListState,
    letter: String
) {
    var targetIndex = -1
    // The loop never stops early, so the last matching title wins, and with no match the index
    // stays -1 and no scroll happens.
    viewModel.mBrandData.forEachIndexed { index, any ->
        if (any is BrandGroupTitleBean && any.title == letter) {
            targetIndex = index
        }
    }
    if (targetIndex >= 0 && targetIndex < viewModel.mBrandData.size) {
        lazyListState.scrollToItem(targetIndex)
    }
}
