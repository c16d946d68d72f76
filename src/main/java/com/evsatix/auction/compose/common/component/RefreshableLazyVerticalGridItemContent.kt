/*
 * Adapts an item-based composable to the grid's index-based item slot by looking up items[index].
 * The index must lie within items.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class RefreshableLazyVerticalGridItemContent(
    private val items: List<Any?>,
    private val itemContent: @Composable (Any?) -> Unit
) {
    @Composable
    fun Item(lazyGridItemScope: LazyGridItemScope, index: Int) = itemContent(items[index])
}
