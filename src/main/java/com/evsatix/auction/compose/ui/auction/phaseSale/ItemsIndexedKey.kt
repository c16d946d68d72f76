/*
 * Turns an (index, item) key function into a per-index key lookup over items.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

class ItemsIndexedKey(
    private val key: (index: Int, item: Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        key(index, items[index])
}
