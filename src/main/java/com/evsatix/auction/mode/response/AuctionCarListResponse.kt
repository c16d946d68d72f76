/*
 * Pairs a path string that defaults to empty with a nullable list of AuctionCarBean entries.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.AuctionCarBean

class AuctionCarListResponse(
    val activePath: String? = "",
    val carMapList: List<AuctionCarBean>? = null
)
