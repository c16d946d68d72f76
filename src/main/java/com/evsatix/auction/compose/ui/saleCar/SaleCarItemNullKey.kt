/*
 * A shared function object that ignores its argument and always returns null.
 */
package com.evsatix.auction.compose.ui.saleCar

internal object SaleCarItemNullKey : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? = null
}
