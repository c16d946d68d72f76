/*
 * Claims an item for this delegate only when it is a PhaseSaleBean; the list and position are
 * ignored, so the item's place never affects the match.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.recycle.PhaseSaleBean

object CarDelegateIsForViewType : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean {
        return item is PhaseSaleBean
    }
}
