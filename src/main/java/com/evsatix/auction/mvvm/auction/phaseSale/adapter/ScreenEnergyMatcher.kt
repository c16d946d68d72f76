/*
 * Decides whether an item is handled here: true only for PhaseSaleScreenEnergyBean instances,
 * while the list and position arguments are never read.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenEnergyBean

object ScreenEnergyMatcher : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(
        item: DisplayableItem,
        items: List<DisplayableItem>,
        position: Int
    ): Boolean {
        return item is PhaseSaleScreenEnergyBean
    }
}
