/*
 * Decides the match solely by whether the item is a PhaseSaleLoadingBean; neither the list nor the
 * position changes the answer for a given item.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleLoadingBean

object LoadingDelegateIsForViewType : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean {
        return item is PhaseSaleLoadingBean
    }
}
