/*
 * Seven nullable text fields on branch, place, time and contacts; any left out stays null.
 */
package com.evsatix.auction.mode.response

class AuctionSuccessDetailMentionInfoBean(
    val branchname: String? = null,
    val mentionTime: String? = null,
    val place: String? = null,
    val tele: String? = null,  // null
    val telename: String? = null,  // null
    val wtName: String? = null,  // null
    val wtTele: String? = null  // null
)
