/*
 * Turns an item-based contentType function into an index-based one through items[idx].
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

class ItemContentTypeMapper(
    private val contentType: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(idx: Int): Any? {
        return contentType(items[idx])
    }
}
