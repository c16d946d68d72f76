/*
 * Decides whether an item is handled here: true only for PhaseSaleScreenOtherBean instances, while
 * the list and position arguments are never read at all.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenOtherBean

object ScreenOtherMatcher : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {//其他选项Matcher
    override fun invoke(
        item: DisplayableItem,
        items: List<DisplayableItem>,
        position: Int
    ): Boolean {
        return item is PhaseSaleScreenOtherBean
    }
}
