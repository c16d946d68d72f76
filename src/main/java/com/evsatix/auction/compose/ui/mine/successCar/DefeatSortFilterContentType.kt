/*
 * Maps a list index to contentType applied to items[index]; an out-of-range index throws.
 */
package com.evsatix.auction.compose.ui.mine.successCar

class DefeatSortFilterContentType(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
