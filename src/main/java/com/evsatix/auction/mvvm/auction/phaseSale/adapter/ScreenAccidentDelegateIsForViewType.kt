/*
 * Claims an item only when it is a PhaseSaleScreenAccidentBean, checked by runtime type; the list
 * and position arguments are ignored, so the result depends on the item alone.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenAccidentBean

object ScreenAccidentDelegateIsForViewType : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean {
        return item is PhaseSaleScreenAccidentBean
    }
}
