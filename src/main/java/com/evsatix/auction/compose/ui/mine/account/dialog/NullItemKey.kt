/*
 * Key function that ignores its item and always returns null.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

internal object NullItemKey : (Any) -> Void? {
    override fun invoke(item: Any): Void? = null
}
