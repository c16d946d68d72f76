/*
 * Adds a nullable CarCostBean data field to BaseResponse's fields.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

data class CarCostResponse(
    val data : CarCostBean? = null
) : BaseResponse()
