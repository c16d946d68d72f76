/*
 * Section title row whose titleText is derived from its enum type, with an isShowMore flag carried
 * alongside.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 *  首页更多标题
 */
class HomePageOtherTitleBean(
    val type: HomePageOtherTitleType,
    val isShowMore: Boolean
) : DisplayableItem {

    val titleText: String
        get() = when (type) {
            // Both enum values yield the same text; the when is exhaustive, so adding a constant
            // needs a branch here.
            HomePageOtherTitleType.TYPE_HOT_VEHICLES_VIDEO -> "热门车辆" // 热门车辆回放
            HomePageOtherTitleType.TYPE_HOT_VEHICLES -> "热门车辆" // 热门车辆
        }
}
