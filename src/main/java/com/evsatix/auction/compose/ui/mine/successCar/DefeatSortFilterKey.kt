/*
 * Maps a list index to key applied to items[index]; an out-of-range index throws.
 */
package com.evsatix.auction.compose.ui.mine.successCar

class DefeatSortFilterKey(
    private val key: (Any?) -> Any?,
    private val items: Array<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
