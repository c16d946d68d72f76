/*
 * Adds a nullable string data payload to the BaseResponse fields.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.compose.mode.response.BaseResponse

data class ScrapBidResponse(
    val data: String? = null,
) : BaseResponse()
