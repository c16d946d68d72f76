/*
 * Gives every item the same id, -1, whatever its type or content.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem

object CarDelegateItemId : (DisplayableItem) -> Long {
    override fun invoke(item: DisplayableItem): Long = -1
}
