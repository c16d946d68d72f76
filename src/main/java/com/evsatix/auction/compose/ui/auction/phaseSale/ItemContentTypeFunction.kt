/*
 * Maps an index to contentType(items[index]); the index must be within items.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
