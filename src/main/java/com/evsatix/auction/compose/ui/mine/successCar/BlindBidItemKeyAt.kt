/*
 * Turns a list index into a key via key(items[p1]).
 */
package com.evsatix.auction.compose.ui.mine.successCar

class BlindBidItemKeyAt(val key: (Any?) -> Any, val items: List<String>) : (Int) -> Any?{
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }

}
