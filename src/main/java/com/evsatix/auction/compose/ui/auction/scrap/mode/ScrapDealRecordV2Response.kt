/*
 * Response type whose data is an optional list of scrap car deal records.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class ScrapDealRecordV2Response(val data: MutableList<ScrapCarV2Bean>? = null) : BaseResponse()
