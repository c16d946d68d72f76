/*
 * Wraps one nullable carId, which has no default and so must always be passed.
 */
package com.evsatix.auction.mode.response

data class AuctionCarIdResponse(
    val carId: String?
)
