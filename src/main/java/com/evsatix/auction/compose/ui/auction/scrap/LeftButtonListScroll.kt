package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.ScrollState

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

/**
 * isScrolling stays true for as long as scrollTo suspends. It is cleared once scrollTo returns
 * or is cancelled.
 */
suspend fun scrollLeftButtonListAndMarkScrolling(
    viewModel: ScrapCarTotalFilterViewModel,
    scrollState: ScrollState,
    y: Int
) {
    // 1. 启动滑动：标记 true + 执行滑动
    viewModel.isScrolling.value = true
    try {
        scrollState.scrollTo(y) // 滑动到目标位置 y
    } finally {
        // 2. 滑动结束：标记 false
        viewModel.isScrolling.value = false
    }

}
