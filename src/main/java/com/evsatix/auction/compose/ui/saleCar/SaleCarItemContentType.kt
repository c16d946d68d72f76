/*
 * Turns a per-item content-type function into the index-based lambda a lazy list expects.
 */
package com.evsatix.auction.compose.ui.saleCar

internal class SaleCarItemContentType(private val contentType: (item: Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
