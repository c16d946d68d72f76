/*
 * Holds one auction record; every field is an optional string that defaults to null, so absent
 * values stay null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

class AuctionCountBean(
    val id : String? = null,
    val carState : String? = null,
    val rellId : String? = null,
    val reserPrice : String? = null,
    val sendTime : String? = null,
    val beginTime : String? = null,
    val sourceFlag : String? = null,
    val totalMoney : String? = null,
    val updateTime : String? = null,
    val auctionId : String? = null,
)
