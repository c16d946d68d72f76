/*
 * Holds an optional list of auction items, a required integer code and an optional message.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.AuctionListBean

data class HomeAuctionListResponse(
    val data: List<AuctionListBean>? = null,
    val code: Int,
    val msg: String? = null
)
