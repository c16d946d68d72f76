/*
 * Accepts an item only when its runtime type is LikeCarListByFlowBean. The list and position
 * arguments are never read, so matching never depends on neighbours.
 */
package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.recycle.LikeCarListByFlowBean

object LikeVehicleCarDelegateMatcher:
    Function3<DisplayableItem, List<DisplayableItem>, Int, Boolean> {
        override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int)
                = item is LikeCarListByFlowBean
    }
