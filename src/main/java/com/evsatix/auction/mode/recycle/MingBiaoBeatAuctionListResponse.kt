/*
 * Response body carrying a nullable list of bid-history rows on top of the BaseResponse fields.
 */
package com.evsatix.auction.mode.recycle

import com.evsatix.auction.compose.mode.response.BaseResponse

class MingBiaoBeatAuctionListResponse(
    val data: MutableList<MingBiaoBeatAuctionListBean>? = null,
) : BaseResponse()
