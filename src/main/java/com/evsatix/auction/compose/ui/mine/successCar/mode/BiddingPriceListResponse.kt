/*
 * A response carrying an optional list of bids on top of BaseResponse.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class BiddingPriceListResponse(
        val data: List<BiddingPriceBean>? = null,
) : BaseResponse()
