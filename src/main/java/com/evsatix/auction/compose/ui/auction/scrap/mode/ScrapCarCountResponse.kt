/*
 * Response type whose data carries a car count as an optional string.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class ScrapCarCountResponse(val data: String? = null) : BaseResponse()
