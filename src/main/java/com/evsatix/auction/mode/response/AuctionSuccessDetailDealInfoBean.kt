/*
 * Deal amounts and times held as nullable strings, so any arithmetic needs parsing and a null
 * check first.
 */
package com.evsatix.auction.mode.response

/**
 * All twelve fields default to null.
 */
class AuctionSuccessDetailDealInfoBean(
    val bqDate: String? = null,
    val brokerage: String? = null,  // 3260.0
    val dealTime: String? = null,
    val finalPrice: String? = null,  // 97400.0
    val maxMoney: String? = null,  // 0.0
    val otherMoney: String? = null,  // 4500.0
    val ywtTime: String? = null,
    val yzbTime: String? = null,
    val managenmentcost: String? = null,
    val comprehensivefee: String? = null,
    val wxMoney:String? = null,
    val premium:String? = null

)
