/*
 * Holds car, member, place and price details as nullable strings that default to null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

class BackAuctionPageBean(
    val carNo : String? = null,
    val brandNo : String? = null,
    val memberName : String? = null,
    val vin : String? = null,
    val place : String? = null,
    val price : String? = null,
    val totalMoney : String? = null,
)
