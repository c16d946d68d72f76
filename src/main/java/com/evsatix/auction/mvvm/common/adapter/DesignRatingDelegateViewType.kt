/*
 * Accepts an item only if it is a DesignRatingBean or subclass; list and position go unused.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.common.bean.DesignRatingBean

val DesignRatingDelegateViewType: (DisplayableItem, List<DisplayableItem>, Int) -> Boolean =
    { item, _items, position -> item is DesignRatingBean }
