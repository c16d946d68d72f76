/*
 * Turns an item-level content-type function into an index lookup over items; an index out of range
 * throws.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

class ContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
