/*
 * Accepts an item only when it is a HomePageSwitchBean. The list and position arguments go unread,
 * so neighbouring items never affect matching.
 */
package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageSwitchBean

object SwitchDelegateMatcher:
    Function3<DisplayableItem, List<DisplayableItem>, Int, Boolean> {
        override fun invoke(item: DisplayableItem, items: List<DisplayableItem>, position: Int)
        = item is HomePageSwitchBean
    }
