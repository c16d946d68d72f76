/*
 * Carries the price after a bid and its commission, both defaulting to 0.0.
 */
package com.evsatix.auction.mode.response

data class PreBidCommissionResponse(
    //竞价出价后出价价格
    var currentPrice: Double? = 0.0,
    //马上出价佣金
    val commission: Double? = 0.0
)
