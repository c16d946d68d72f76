package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * 竞价失败car 列表数据
 */
data class BiddingFailureBean(
    val brandno: String? = null,
    val maxMoney: String? = null,
    val picturepath: String? = null,
    val carid: String? = null,
    val offerTime: Long? = null,
    val isSencodCar: String = "1",        //  是否二手车  默认是
    val carCount: Int = 1, // 车辆数量；  默认是1
    val auctionId: String? = null // 竞价ID
) : DisplayableItem
