/*
 * Maps an index to the content type the wrapped function gives for items[index]; an index outside
 * items throws.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

internal class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
