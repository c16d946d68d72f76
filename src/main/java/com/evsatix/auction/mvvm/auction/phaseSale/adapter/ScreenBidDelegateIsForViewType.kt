/*
 * Matches an item only if it is a PhaseSaleScreenBidBean; the list and position are unused, so the
 * same item always gives the same result.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenBidBean

object ScreenBidDelegateIsForViewType : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean {
        return item is PhaseSaleScreenBidBean
    }
}
