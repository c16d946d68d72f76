/*
 * A function that ignores its argument and always returns null.
 */
package com.evsatix.auction.compose.ui.auction.scrap

object ServiceLifeFilterNullKey : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
