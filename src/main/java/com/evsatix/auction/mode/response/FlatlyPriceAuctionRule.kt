/*
 * Holds four nullable text fields, each null unless supplied.
 */
package com.evsatix.auction.mode.response

data class FlatlyPriceAuctionRule(
    val bidName: String? = null,
    val bidUrl: String? = null,
    val refundContent: String? = null,
    val refundName: String? = null
)
