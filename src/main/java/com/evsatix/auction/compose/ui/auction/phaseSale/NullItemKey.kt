/*
 * A key function that returns null for every item, whatever its value.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

object NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
