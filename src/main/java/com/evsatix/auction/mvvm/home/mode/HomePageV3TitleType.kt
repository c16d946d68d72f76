/*
 * Title types that HomePageV3TitleBean maps to heading text.
 */
package com.evsatix.auction.mvvm.home.mode

/**
 * 首页card第一个页面  【热门车辆】，【专场拍卖会】，【暗标】的类型筛选
 */
enum class HomePageV3TitleType {
    TYPE_AUCTION_SPECIAL,
    TYPE_HOT_VEHICLES_VIDEO,
    TYPE_HOT_VEHICLES,
    TYPE_SEALED_BID
}
