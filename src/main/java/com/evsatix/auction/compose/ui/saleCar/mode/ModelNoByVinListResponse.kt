/*
 * Adds a nullable list of ModelNoByVinBean entries to BaseResponse.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class ModelNoByVinListResponse(
    val data : List<ModelNoByVinBean>? = null
) : BaseResponse()
