/*
 * Maps a list index to a content type by applying contentType to items[index].
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

class LeftListContentTypeProvider(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
