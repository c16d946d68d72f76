/*
 * Maps a grid index to its item's key through itemKey, reading items[index].
 */
package com.evsatix.auction.compose.common.component

class RefreshableLazyVerticalGridItemKey(
    private val itemKey: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = itemKey(items[index])
}
