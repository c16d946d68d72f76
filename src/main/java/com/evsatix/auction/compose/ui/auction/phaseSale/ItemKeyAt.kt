/*
 * Adapts a per-item key function into a lookup by index over items.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

internal class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
