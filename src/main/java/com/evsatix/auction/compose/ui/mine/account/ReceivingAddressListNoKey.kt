/*
 * Maps any item, including null, to a null key and holds no state.
 */
package com.evsatix.auction.compose.ui.mine.account

object ReceivingAddressListNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
