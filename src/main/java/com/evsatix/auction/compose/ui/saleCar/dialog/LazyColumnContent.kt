/*
 * Fills a lazy list with one row per pair in sourceData. Each row gets the whole list, its own
 * index and the single shared selectedItem state through SelectableItemContent.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/***
 * 组装内容视图
 * @param sourceData 原始数据
 * @param selectedItem 被选中的
 */
private class LazyColumnContent(
    private val sourceData: List<Pair<String, String>>,
    private val selectedItem: MutableState<Pair<String, String>>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // An empty sourceData yields no rows. The cast below only changes the static type, so
            // all rows hold the same state object.
            items(count = sourceData.size) { index ->
                @Suppress("UNCHECKED_CAST")
                SelectableItemContent(sourceData, selectedItem as MutableState<Pair<*, String>>).Content(this, index)
            }
        }
    }
}
