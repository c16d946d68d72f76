/*
 * Matches only items that are PhaseSaleErrorBean instances; the item list and position parameters
 * are unused, so the check depends on the item alone.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleErrorBean

object ErrorDelegateIsForViewType : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean {
        return item is PhaseSaleErrorBean
    }
}
