/*
 * Section heading item for the home list; getTitleName maps its type to the heading shown.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 首页  层次标题
 */
class HomeRecyclerTitleBean(val titleType: HomeRecyclerTitleType, val isShowMore: Boolean = true) : DisplayableItem {

    fun getTitleName(): String {
        // This when has no else branch, so every new HomeRecyclerTitleType constant needs a case
        // here to compile.
        return when (titleType) {
            HomeRecyclerTitleType.TYPE_PHASE_SALE -> "期车竞价"
            HomeRecyclerTitleType.TYPE_SCARP -> "不可修复车竞价"
            HomeRecyclerTitleType.TYPE_HOT_VEHICLES -> "热门车辆"
            HomeRecyclerTitleType.TYPE_HOT_VEHICLES_VIDEO -> "热门车辆"
        }
    }

}
