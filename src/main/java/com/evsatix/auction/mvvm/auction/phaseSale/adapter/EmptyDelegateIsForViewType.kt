/*
 * Accepts an item only if its runtime type is PhaseSaleEmptyBean; the surrounding list and the
 * position are not consulted, so the same item matches anywhere.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleEmptyBean

object EmptyDelegateIsForViewType : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean {
        return item is PhaseSaleEmptyBean
    }
}
