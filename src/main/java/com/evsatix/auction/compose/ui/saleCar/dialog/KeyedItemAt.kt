/*
 * Maps an index to the key function's result for that list item.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

class KeyedItemAt(private val key: (Any?) -> Any?, private val items: List<Any?>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
