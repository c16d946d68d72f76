/*
 * Turns a per-item key function into the index-based key lambda a lazy list uses.
 */
package com.evsatix.auction.compose.ui.saleCar

internal class SaleCarItemKey(private val key: (item: Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
