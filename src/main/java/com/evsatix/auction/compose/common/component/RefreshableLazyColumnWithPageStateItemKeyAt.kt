/*
 * Resolves the non-null key for a lazy-list index by applying key to the item at that index.
 */
package com.evsatix.auction.compose.common.component

/**
 * 按索引取 item 的 key
 */
private class RefreshableLazyColumnWithPageStateItemKeyAt<T : Any>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
