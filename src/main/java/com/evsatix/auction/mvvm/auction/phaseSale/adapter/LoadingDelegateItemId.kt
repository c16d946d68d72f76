/*
 * Every item gets -1 as its id, whatever it holds.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem

object LoadingDelegateItemId : (DisplayableItem) -> Long {
    override fun invoke(item: DisplayableItem): Long = -1
}
