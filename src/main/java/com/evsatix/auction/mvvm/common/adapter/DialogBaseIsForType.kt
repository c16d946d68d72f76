/*
 * Matches the dialog row delegate only to CommonBaseDialogBean items, ignoring list and position.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean

internal val DialogBaseIsForType = { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
    item is CommonBaseDialogBean
}
