/*
 * Turns an item-based content type function into one that takes a grid index and reads
 * items[index].
 */
package com.evsatix.auction.compose.common.component

class RefreshableLazyVerticalGridItemContentType(
    private val itemContentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemContentType(items[index])
}
