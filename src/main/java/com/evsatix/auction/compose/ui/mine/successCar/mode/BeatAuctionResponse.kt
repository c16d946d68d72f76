/*
 * A response body carrying an optional list of auction items on top of BaseResponse.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class BeatAuctionResponse(
    val data: List<BeatAuctionItem>? = null
) : BaseResponse()
