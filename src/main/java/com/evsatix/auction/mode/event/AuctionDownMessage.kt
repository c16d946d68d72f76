package com.evsatix.auction.mode.event

/**
 * 拍卖结束
 */
data class AuctionDownMessage(
    val time: Long? = 0, val auctionID: String? = ""
)
