/*
 * Scrolls a ScrollState while flagging the view model as scrolling.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.ScrollState

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * Suspends until scrollTo finishes, so isScrolling stays true for the whole jump; it must be
 * called from a coroutine.
 */
suspend fun scrollToWithScrollingFlag(viewModel: PhaseSaleTotalFilterViewModel,
                                      scrollState: ScrollState,
                                      position: Int
) {
    // 开始滚动，更新状态
    viewModel.isScrolling.value = true

    // 滚动操作
    scrollState.scrollTo(position)

    // 滚动结束，更新状态
    viewModel.isScrolling.value = false
}
