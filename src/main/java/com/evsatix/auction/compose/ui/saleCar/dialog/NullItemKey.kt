/*
 * Item-to-key function that ignores its item and always returns null.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

object NullItemKey : Function1<Any, Any?> {
    override fun invoke(item: Any): Any? {
        return null
    }
}
