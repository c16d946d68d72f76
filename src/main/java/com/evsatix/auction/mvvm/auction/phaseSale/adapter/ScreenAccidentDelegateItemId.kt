/*
 * Returns -1 for any item passed in, so all items share one id.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem

object ScreenAccidentDelegateItemId : (DisplayableItem) -> Long {
    override fun invoke(item: DisplayableItem): Long = -1
}
