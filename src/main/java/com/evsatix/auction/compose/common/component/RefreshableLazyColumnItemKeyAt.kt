/*
 * Maps a lazy-list index to the key of the item at that index, and the key must be non-null.
 */
package com.evsatix.auction.compose.common.component

/**
 * 按索引取 item 的 key
 */
private class RefreshableLazyColumnItemKeyAt<T : Any>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
