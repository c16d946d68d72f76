/*
 * An item-to-value function that returns null whatever item it receives.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

object BrandChildrenNoKey : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
