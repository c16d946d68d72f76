/*
 * Holds auction detail data with car info and a rule; every field but isEntrust is nullable, and
 * every field has a default.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.bean.AuctionCarInfoBean

/**
 * pic defaults to an empty ArrayList rather than null, so it can be added to without creating a
 * list first.
 */
data class FlatlyPriceAuctionDetailResponse(
    val pic: MutableList<String>? =ArrayList(),
    val myprice: Double? = null,
    val biddingTimes: String? = "0",//报价次数
    val countDown: Long? = 0,
    val endTime: Long? = 0,
    val systemTime: Long? = 0,
    val ykjflg: Int? = 0,
    val currentPrice: Double? = null,
    val auctionPrice: Double? = null,

    val isEntrust: Int = 0,
    val memberId: String? = "0",
    var carType: String? =null,
    val carInfo: AuctionCarInfoBean? = null,
    val rule: FlatlyPriceAuctionRule? = null,
    val isShowMF: Int? = null)
