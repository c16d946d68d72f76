/*
 * Picks the entries that the title delegate handles.
 */
package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageOtherTitleBean

object HomePageV2AdapterTitleDelegateFilter : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean {
        // Only the runtime type decides the match, because items and position are never read.
        return item is HomePageOtherTitleBean
    }
}
