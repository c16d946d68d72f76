/*
 * Response type whose data payload is an optional string for following.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class ScrapAttentionResponse(
    var data: String? = null
) : BaseResponse()
