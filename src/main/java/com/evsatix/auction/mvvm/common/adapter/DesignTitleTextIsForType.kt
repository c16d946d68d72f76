/*
 * Accepts only DesignTitleTextBean items; the list and position arguments are ignored.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean

internal val DesignTitleTextIsForType = { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
    item is DesignTitleTextBean
}
