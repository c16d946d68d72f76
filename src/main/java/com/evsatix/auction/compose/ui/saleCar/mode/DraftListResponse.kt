/*
 * Carries a nullable DraftListBean list as data beside BaseResponse fields.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class DraftListResponse(
    val data : List<DraftListBean>? = null
) : BaseResponse()
