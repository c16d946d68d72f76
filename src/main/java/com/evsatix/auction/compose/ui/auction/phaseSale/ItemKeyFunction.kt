/*
 * Maps an index to key(items[index]); an index outside items fails.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

class ItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        return key(items[p1])
    }
}
