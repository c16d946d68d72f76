/*
 * Extends BaseResponse with an optional list of PublishedListBean rows; data may be null.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class PublishedListResponse(
    val data: List<PublishedListBean>? = null
) : BaseResponse()
