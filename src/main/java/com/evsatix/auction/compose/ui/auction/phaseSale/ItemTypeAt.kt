/*
 * Adapts a per-item content-type function into a lookup by index over the given items.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

internal class ItemTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
