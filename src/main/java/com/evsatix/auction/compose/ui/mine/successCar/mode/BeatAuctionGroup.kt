/*
 * Pairs a date with the uuids of the items in that group.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

data class BeatAuctionGroup(
    val date: String,
    val itemKeys: MutableList<String>
)
