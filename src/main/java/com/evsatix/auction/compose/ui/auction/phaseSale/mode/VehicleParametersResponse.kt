/*
 * Response body whose nullable data field carries the vehicle parameters payload.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.evsatix.auction.compose.mode.response.BaseResponse

class VehicleParametersResponse (
    val data: VehicleParametersBean? = null,

) : BaseResponse()
