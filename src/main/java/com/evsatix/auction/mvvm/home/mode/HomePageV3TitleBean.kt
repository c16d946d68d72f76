/*
 * Title row item for the first home card; getTitleName turns its type into the heading text.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 首页card第一个页面  展示标题
 */
class HomePageV3TitleBean(val type: HomePageV3TitleType,
                          val count: String,
                          val isShowMore: Boolean
) : DisplayableItem {
    fun getTitleName(): String {
        return when (type) {
            HomePageV3TitleType.TYPE_AUCTION_SPECIAL -> "专场拍卖会"
            HomePageV3TitleType.TYPE_HOT_VEHICLES -> "热门车辆"
            // Only the sealed-bid heading shows count, so a count of "3" yields 暗标(3).
            HomePageV3TitleType.TYPE_SEALED_BID -> "暗标($count)"
            HomePageV3TitleType.TYPE_HOT_VEHICLES_VIDEO -> "热门车辆"
        }
    }
}
