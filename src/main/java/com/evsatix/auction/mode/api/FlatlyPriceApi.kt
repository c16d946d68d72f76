/*
 * Holds the server paths for fixed-price sales, bidding on them and discounted cars, as
 * compile-time constants.
 */
package com.evsatix.auction.mode.api

/**
 * All but SPECIAL_OFFER_LIST sit under /one/oneauction/; FLATLY_PRICE_OFFER and
 * BIDDING_PRICE_OFFER differ in their path only by "ab".
 */
object FlatlyPriceApi {
    //获取一口价车辆列表
    const val FLATLY_PRICE_CAR_LIST = "/one/oneauction/onecarByauctionid.action"

    //一口价竞价
    const val FLATLY_PRICE_OFFER = "/one/oneauction/oneoffermoney.action"

    //一口价竞价上拍
    const val FLATLY_PRICE_AUCTION = "/one/oneauction/oneopenbat.action"

    //一口价竞价结果
    const val BIDDING_RESULT = "/one/oneauction/oneabgetResult.action"

    //一口价竞价出价
    const val BIDDING_PRICE_OFFER = "/one/oneauction/oneaboffermoney.action"

    //优惠车辆--获取数据
    const val SPECIAL_OFFER_LIST = "/yizhong/car/getTJcarList.action"

    //优惠车辆--刀价
    const val SPECIAL_OFFER_OFFER = "/one/oneauction/specialPrice.action"
}
