/*
 * Always yields -1, so items are never told apart by id.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem

object ScreenBidDelegateItemId : (DisplayableItem) -> Long {
    override fun invoke(item: DisplayableItem): Long = -1
}
