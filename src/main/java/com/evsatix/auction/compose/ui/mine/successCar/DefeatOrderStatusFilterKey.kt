/*
 * Turns a per-item key function into an index-based key lookup over items. An index outside items
 * throws.
 */
package com.evsatix.auction.compose.ui.mine.successCar

internal class DefeatOrderStatusFilterKey(
    private val key:  Function1<Any?, Any>,
    private val items: Array<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}
