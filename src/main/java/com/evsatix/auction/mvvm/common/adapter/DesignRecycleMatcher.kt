/*
 * Reports a match only when the item is a DesignRecycleBean; the list and position are ignored, so
 * placement never matters.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean

object DesignRecycleMatcher : (DisplayableItem, List<DisplayableItem>, Int) -> Boolean{
    override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int): Boolean = item is DesignRecycleBean
}
