/*
 * Gives the paths for home page feeds, car search, dealer lists and reminders.
 */
package com.evsatix.auction.mode.api

/**
 * The V4 constants are separate paths: AUCTION_LIST lives under /pm/auction/, while
 * AUCTION_LIST_V4 lives under /yizhong/car/.
 */
object HomePageApi {
    //首页
    const val HOT_CAR_LIST = "/yizhong/car/getHotCarList.action"
    //首页-竞拍
    const val AUCTION_LIST = "/pm/auction/auctionList.action"
    //首页-猜你喜欢
    const val LIKE_CAR_LIST = "/yizhong/car/getLikeCarList.action"
    //搜索
    const val SUGGEST_CAR_LIST = "/yizhong/car/getSuggestCarList.action"
    //车商列表
    const val SEARCH_CAR_LIST = "/yizhong/car/getTotalCarByBrandNo.action"
    //代办中车辆添加提醒
    const val AFTER_THREE_DAY_REMIND = "/yizhong/car/addRemind.action"
    //查询是否有提醒
    const val GET_REMIND = "/yizhong/car/getRemind.action"

    //首页2.0
    const val HOME_INDEX_V4 = "/yizhong/car/getIndexInfoNow.action"
    //竞拍接口
    const val AUCTION_LIST_V4 = "/yizhong/car/auctionListtotal.action"

}
