/*
 * Adapts a per-item content-type lambda into an index-based lookup over items.
 */
package com.evsatix.auction.compose.ui.auction.scrap

class ServiceLifeFilterItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
