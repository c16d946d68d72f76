/*
 * Converts an item-based span function into the (scope, index) form. It passes the span scope
 * through unchanged, together with the item found at that index.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class RefreshableLazyVerticalGridItemSpan(
    private val itemSpan: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
): (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(itemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan = itemSpan(itemSpanScope, items[index])
}
