/*
 * Response type wrapping one optional scrap car detail payload in data.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class ScrapCarDetailV2Response(val data: ScrapCarDetailV2Bean? = null) : BaseResponse()
