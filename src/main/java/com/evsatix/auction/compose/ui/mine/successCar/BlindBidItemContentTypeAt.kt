/*
 * Turns a list index into a content type by applying contentType to items[p1].
 */
package com.evsatix.auction.compose.ui.mine.successCar

class BlindBidItemContentTypeAt(
    val contentType: (Any?) -> Any,
    val items: List<String>
) :
    (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }

}
