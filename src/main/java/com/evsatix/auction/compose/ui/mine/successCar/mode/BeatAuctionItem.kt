/*
 * Holds one auction record, with almost every field kept as a string.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

/**
 * The uuid is the key the group manager dedupes and looks up by, and date selects the group.
 * lastModifier defaults to the construction time in milliseconds.
 */
data class BeatAuctionItem(
    val uuid: String,
    val orderId: String,
    val statusText: String,
    val carId: String,
    val picture: String,
    val brandNo: String,
    val validityDays: String,
    val jointPrice: String,
    val minePrice: String,
    val bidPrice: String,
    val status: String,
    val biddingEndTime: String,
    val falseTime: String,
    val carType: String,
    val date: String,
    val carNo: String,
    val pinpai: String,
    val place: String,
    val auctionId: String,
    val beginTime: String,
    val lastModifier: Long = System.currentTimeMillis()
)
