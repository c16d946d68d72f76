/*
 * Matches the single-chip delegate only to DesignRecycleSingleBean items, ignoring the list and
 * position arguments.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.common.bean.DesignRecycleSingleBean

internal val DesignRecycleSingleIsForType = { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
    item is DesignRecycleSingleBean
}
