/*
 * Lets the summary delegate accept an entry only when it is a PhaseSaleScreenSummaryItemBean; the
 * list and index arguments are ignored.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleScreenSummaryItemBean

val PhaseSaleScreenSummaryItemFilter:(DisplayableItem, List<DisplayableItem>, Int) -> (Boolean) = {
    itemData, _, _ ->
   itemData is PhaseSaleScreenSummaryItemBean//是否属于分期售车车辆列表筛选摘要的条目
}
