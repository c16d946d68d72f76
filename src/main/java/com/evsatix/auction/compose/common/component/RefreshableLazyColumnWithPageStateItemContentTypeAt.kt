/*
 * Resolves the content type for a lazy-list index by applying contentType to the item at that
 * index.
 */
package com.evsatix.auction.compose.common.component

/**
 * 按索引取 item 的 contentType
 */
private class RefreshableLazyColumnWithPageStateItemContentTypeAt<T : Any>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
