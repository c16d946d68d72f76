/*
 * Response type wrapping an optional scrap car list page in data.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class ScrapCarListV2Response(
    val data: ScrapCarListV2Bean? = null
) : BaseResponse()
