package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.ScrollState

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

/**
 * isScrolling stays true for as long as scrollTo suspends. It is cleared right after the target
 * offset y is reached.
 */
suspend fun scrollLeftButtonListAndMarkScrolling(
    viewModel: ScrapCarTotalFilterViewModel,
    scrollState: ScrollState,
    y: Int
) {
    // 1. 启动滑动：标记 true + 执行滑动
    viewModel.isScrolling.value = true
    scrollState.scrollTo(y) // 滑动到目标位置 y

    // 2. 滑动结束：标记 false
    viewModel.isScrolling.value = false

}
