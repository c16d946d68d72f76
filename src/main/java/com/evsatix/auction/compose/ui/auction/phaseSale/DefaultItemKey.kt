/*
 * A function object that ignores its argument and always returns null.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

internal object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
