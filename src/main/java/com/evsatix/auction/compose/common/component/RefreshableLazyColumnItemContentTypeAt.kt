/*
 * Maps a lazy-list index to the content type of the item at that index, via contentType.
 */
package com.evsatix.auction.compose.common.component

/**
 * 按索引取 item 的 contentType
 */
private class RefreshableLazyColumnItemContentTypeAt<T : Any>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
