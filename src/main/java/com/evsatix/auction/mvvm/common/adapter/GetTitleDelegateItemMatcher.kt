/*
 * Picks title cells by type alone: the result is true only for a GridImageListTitleBean, and the
 * list and position arguments are ignored.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.common.bean.GridImageListTitleBean

class GetTitleDelegateItemMatcher :
    (DisplayableItem, List<DisplayableItem>, Int) -> Boolean {
    override fun invoke(
        item: DisplayableItem, list: List<DisplayableItem>,
        position: Int
    ): Boolean =
        item is GridImageListTitleBean
}
