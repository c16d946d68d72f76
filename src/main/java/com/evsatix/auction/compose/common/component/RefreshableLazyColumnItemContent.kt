/*
 * Turns an index-based lazy item slot into itemContent(item), ignoring the LazyItemScope argument.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 按索引取出 item 并渲染 itemContent(item)
 */
private class RefreshableLazyColumnItemContent<T : Any>(
    private val items: List<T>,
    private val itemContent: @Composable (item: T) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        itemContent(item)
    }
}
