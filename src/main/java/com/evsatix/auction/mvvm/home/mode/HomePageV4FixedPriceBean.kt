/*
 * Immutable summary of one session. Every field is nullable except isBegin, which defaults to 3.
 */
package com.evsatix.auction.mvvm.home.mode

class HomePageV4FixedPriceBean( //当前时间
    val beginTime: Long? = null,
    //专场ID
    val auctionID: String? = null,
    //专场名称
    val auctionName: String? = null,
    //专场结束时间
    val endTime: Long? = null,
    //待拍车辆数量
    val carCount: String? = null,
    //是否开始
    val isBegin: Int = 3,
    //开拍时间
    val beginTimeText: String? = null
)
