/*
 * Maps an index to the key the wrapped function computes for items[index]; an index outside items
 * throws.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

internal class ItemKeyLookup(
    private val key: (Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
