/*
 * Holds an auction car result as a data class; isEntrust defaults to 0 and both ids default to
 * null.
 */
package com.evsatix.auction.mode.response

data class AuctionCarResultResponse(
    val isEntrust: Int? = 0,
    val carId: String? = null,
    val memberId: String? = null
)
