/*
 * Turns a per-item contentType function into an index lookup over items. An index outside items
 * throws.
 */
package com.evsatix.auction.compose.ui.mine.successCar

internal class DefeatOrderStatusFilterContentType(
    private val contentType: Function1<Any?, Any>,
    private val items: Array<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }

}
