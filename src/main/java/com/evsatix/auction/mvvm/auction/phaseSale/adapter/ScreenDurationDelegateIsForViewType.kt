/*
 * Accepts an item only when its runtime type is PhaseSaleScreenDurationBean; the list of items and
 * the position are passed in but ignored, so only the item decides.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenDurationBean

object ScreenDurationDelegateIsForViewType : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean {
        return item is PhaseSaleScreenDurationBean
    }
}
