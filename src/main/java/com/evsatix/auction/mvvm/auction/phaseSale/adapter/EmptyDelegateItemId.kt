/*
 * Returns -1 for any item, so no item gets an id of its own.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem

object EmptyDelegateItemId : (DisplayableItem) -> Long {
    override fun invoke(item: DisplayableItem): Long = -1
}
